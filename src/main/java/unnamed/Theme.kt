package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.Unit

/** The app theme: Material colors from the palettes of ColorTokens, dark with the system. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors: Colors = (if (darkTheme) ColorTokens.darkColors else ColorTokens.lightColors).material()
    MaterialTheme(colors = colors, content = content)
}

/** The theme as AppTheme.Theme { }. */
@Composable
fun AppTheme.Theme(content: @Composable () -> Unit) = AppTheme(content = content)

/** The same theme under the name the other screens use. */
@Composable
fun KnitTheme(content: @Composable () -> Unit) = AppTheme(content = content)

/** The palette of ColorTokens (the first commit's copy of Colors) as the library's Colors. */
private fun unnamed.Colors.material(): Colors = Colors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()),
    Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()),
    Color(onBackground.toULong()), Color(onSurface.toULong()), Color(onError.toULong()), isLight,
)
