package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The grey behind the profile and campaign screens. */
val KnitBackground = ScreenBackgroundColor

/** The campaign screen's background: the screens' grey. */
val campaignBackgroundColor = KnitBackground

/** A full screen keeps clear of the status bar and the navigation bar. */
fun Modifier.screenPadding(): Modifier = statusBarsPadding().navigationBarsPadding()

/** A bottom sheet keeps clear of the navigation bar. */
fun Modifier.sheetPadding(): Modifier = navigationBarsPadding()

/** Spacing shared by the tab screens. */
object ScreenDimens {
    /** Room below a tab screen's content for the bottom bar. */
    val bottomPadding = 56.dp
}

/** How a screen sets the system bars while it shows. */
object ScreenStyle {
    sealed class Variant {
        /** Dark status bar icons on the light screens. */
        class Default : Variant()
    }

    @Composable
    fun Apply(variant: Variant) {
        val view = LocalView.current
        val window = (view.context as? Activity)?.window ?: return
        SideEffect {
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = variant is Variant.Default
        }
    }
}
