package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's fixed sizes that screens share. */
object AppDimensions {
    /** Room a tab screen leaves at its bottom for the bottom bar (the Material bottom navigation's 56dp). */
    fun bottomPadding(): Dp = 56.dp

    /** The same room under the storage tab's pages. */
    val bottomBarPadding: Dp get() = bottomPadding()

    /** Space under a page's bottom button. */
    val buttonBottomPadding: Dp = 16.dp
}

/** Keeps a tab screen's content below the status bar. */
fun Modifier.screenInsetsPadding(): Modifier = statusBarsPadding()
