package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import kotlin.Unit

/**
 * The system bar style a screen asks for while it is shown. Default: light bars (dark icons) over
 * the screen's background, as the projects overview sets them.
 */
object StatusBarStyle {
    sealed class Variant {
        class Default : Variant()
    }

    @Composable
    fun Apply(variant: Variant) {
        // Only an activity host has system bars to style (a preview or test host may not be one).
        val activity = LocalContext.current as? ComponentActivity ?: return
        val background = AppTheme.colors.background
        DisposableEffect(variant::class) {
            when (variant) {
                is Variant.Default -> activity.enableEdgeToEdge(
                    SystemBarStyle.light(background.toArgb(), Color.Transparent.toArgb()),
                    SystemBarStyle.light(background.toArgb(), background.toArgb()),
                )
            }
            onDispose { }
        }
    }
}
