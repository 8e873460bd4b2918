package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.Unit

/** A text action of KnitScaffold's bar. */
data class KnitTextButton(val text: String, val onClick: () -> Unit)

/**
 * The bar of a full-screen page: a back button and the first of actions as a text button, drawn
 * by KnitTopBar in the given colors.
 */
@Composable
fun KnitScaffold(
    navigateBack: () -> Unit,
    actions: List<KnitTextButton>,
    containerColor: Color,
    contentColor: Color,
) {
    val action = actions.firstOrNull()
    KnitTopBar(
        onNavigationClick = navigateBack,
        actionText = action?.text,
        onActionClick = action?.onClick,
        containerColor = containerColor,
        contentColor = contentColor,
    )
}
