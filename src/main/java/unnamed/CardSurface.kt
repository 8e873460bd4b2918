@file:JvmName("CardSurfaceKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** A card's colours: its surface and what is drawn on it. */
class SurfaceColor(val background: Color, val content: Color)

/** The theme's card colours (AppTheme.surfaceColors); default is the plain card. */
class SurfaceColors(val default: SurfaceColor)

/**
 * The app's card: an 8 dp rounded surface in colors (color and contentColor, packed Colors, win
 * when given), with an optional border and elevation; the whole card is the click target when
 * onClick is given. elevation is a Dp as the Java files hold it (unnamed.Dp), null for none.
 */
@JvmName("CardSurface")
@Composable
fun CardSurface(
    modifier: Modifier = Modifier,
    colors: SurfaceColor,
    color: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    border: BorderStroke? = null,
    elevation: Dp? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    val clickModifier = if (onClick != null) Modifier.clip(shape).clickable(onClick = onClick) else Modifier
    Surface(
        modifier = modifier.then(clickModifier),
        shape = shape,
        color = Color(color.toULong()).takeIf { it.isSpecified } ?: colors.background,
        contentColor = Color(contentColor.toULong()).takeIf { it.isSpecified } ?: colors.content,
        border = border,
        elevation = (elevation?.unboxImpl() ?: 0f).dp,
        content = content,
    )
}
