package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

/** The plain top bar (KnitTopBar): the title, and a back button when showBackButton is set. */
@Composable
fun TopBarGeneric(onBackButtonClicked: () -> Unit, showBackButton: Boolean, title: String) {
    KnitTopBar(onNavigationClick = onBackButtonClicked.takeIf { showBackButton }, title = title)
}
