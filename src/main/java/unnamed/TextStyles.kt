package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The text styles the text components take their defaults from, out of the app theme. */
object TextStyles {
    @Composable fun tiny(): TextStyle = AppTheme.typography.tinyText()
    @Composable fun bodySmall(): TextStyle = AppTheme.typography.bodySmall()
    @Composable fun label(): TextStyle = AppTheme.typography.label()
}
