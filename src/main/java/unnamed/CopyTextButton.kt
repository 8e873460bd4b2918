package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

/**
 * The campaign screens' top bar (KnitTopBar): the title text, and a back button (onNavigationClick)
 * or a close button (onCloseClick) when showNavigationIcon is set.
 */
@Composable
fun CopyTextButton(
    text: String,
    onNavigationClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    showNavigationIcon: Boolean = true,
) {
    KnitTopBar(
        onNavigationClick = onNavigationClick.takeIf { showNavigationIcon },
        onCloseClick = onCloseClick.takeIf { showNavigationIcon },
        title = text,
    )
}
