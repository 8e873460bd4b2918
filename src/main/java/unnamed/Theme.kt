package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import kotlin.Unit
import unnamed.bridge.Bridges

/** The app theme: Material colors from the palettes of ColorTokens, dark with the system. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors: Colors = Bridges.real(if (darkTheme) ColorTokens.darkColors else ColorTokens.lightColors)
    MaterialTheme(colors = colors, content = content)
}

/** The theme as AppTheme.Theme { }. */
@Composable
fun AppTheme.Theme(content: @Composable () -> Unit) = AppTheme(content = content)

/** The same theme under the name the other screens use. */
@Composable
fun KnitTheme(content: @Composable () -> Unit) = AppTheme(content = content)
