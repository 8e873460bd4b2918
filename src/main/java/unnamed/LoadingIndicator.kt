package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * A spinning circle in the theme's primary color, centered in the given modifier's space. The JVM
 * name is the one the Java files call (LoadingIndicatorKt.LoadingIndicator(modifier, size, color,
 * strokeWidth, ...)).
 */
@JvmName("LoadingIndicator")
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = 4.dp,
): Unit = Box(modifier, contentAlignment = Alignment.Center) {
    CircularProgressIndicator(Modifier.size(size), color = color, strokeWidth = strokeWidth)
}

/** The same indicator under the name the Java files call: LoadingIndicator.show(modifier, color). */
object LoadingIndicator {
    /** A color of 0 (the decompiled placeholder of a defaulted color) keeps the theme's primary. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, color: Long = 0L): Unit =
        LoadingIndicator(modifier, color = if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()))
}
