// Stand-in for the invented name ProgressIndicators: the app's spinner (material's indeterminate
// CircularProgressIndicator, as LoadingIndicator draws it), called by the Java profile rows.
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    /** The spinner filling modifier's size; color 0 keeps the theme's primary, strokeWidth 0 the default 4 dp. */
    @JvmStatic
    @Composable
    fun circularProgress(modifier: Modifier = Modifier, strokeWidth: Float = 0f, color: Long = 0L, size: Float = 0f) {
        androidx.compose.material.CircularProgressIndicator(
            modifier,
            color = if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()),
            strokeWidth = if (strokeWidth == 0f) 4.dp else strokeWidth.dp,
        )
    }
}
