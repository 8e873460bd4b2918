package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Empty space between the items of a column (vertical) or a row (horizontal). The JVM names are
 * the ones the Java files call; spacer, spacerTight and space are square, so they fit either.
 */
@JvmName("VerticalSpacer") @Composable
fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

@JvmName("HorizontalSpacer") @Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

@JvmName("verticalSpacer") @Composable fun verticalSpacer(height: Dp) = VerticalSpacer(height)
@JvmName("horizontalSpacer") @Composable fun horizontalSpacer(width: Dp) = HorizontalSpacer(width)

object Spacers {
    @JvmStatic @JvmName("VerticalSpacer") @Composable
    fun VerticalSpacer(height: Dp) = unnamed.VerticalSpacer(height)

    @JvmStatic @JvmName("HorizontalSpacer") @Composable
    fun HorizontalSpacer(width: Dp) = unnamed.HorizontalSpacer(width)

    @JvmStatic @JvmName("spacer") @Composable
    fun spacer(size: Dp) = Spacer(Modifier.size(size))

    // The same spaces under the other names the Java files use.
    @JvmStatic @JvmName("VerticalSpace") @Composable fun VerticalSpace(height: Dp) = VerticalSpacer(height)
    @JvmStatic @JvmName("verticalSpace") @Composable fun verticalSpace(height: Dp) = VerticalSpacer(height)
    @JvmStatic @JvmName("vertical") @Composable fun vertical(height: Dp) = VerticalSpacer(height)
    @JvmStatic @JvmName("HorizontalSpace") @Composable fun HorizontalSpace(width: Dp) = HorizontalSpacer(width)
    @JvmStatic @JvmName("horizontalSpacer") @Composable fun horizontalSpacer(width: Dp) = unnamed.HorizontalSpacer(width)
    @JvmStatic @JvmName("h") @Composable fun h(width: Dp) = HorizontalSpacer(width)
    @JvmStatic @JvmName("spacerTight") @Composable fun spacerTight(size: Dp) = spacer(size)
    @JvmStatic @JvmName("space") @Composable fun space(size: Dp) = spacer(size)
}

/** Spacers under the name some screens call them by (SpacerComponents.VerticalSpacer(16.dp)). */
typealias SpacerComponents = Spacers
