/*
 * Gives Java callers a surface that is clickable only when a click handler is present. A null
 * shape falls back to the default rounding.
 */
@file:JvmName("SurfaceButtonKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * A card-like surface in the given shape and colours, with an optional border; the whole surface
 * is the click target when onClick is given (SurfaceKt.surfaceButton for the Java files).
 */
@JvmName("surfaceButton")
@Composable
fun surfaceButton(
    modifier: Modifier = Modifier,
    shape: Shape? = RoundedCornerShape(8.dp),
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // A null shape, as Java callers may pass, gets the same 8.dp rounding as the default.
    val surfaceShape = shape ?: RoundedCornerShape(8.dp)
    // Clipping first makes the tap area follow the rounded outline. Because indication is null, no
    // ripple is drawn. Without onClick, no clickable is added at all.
    val clickModifier = if (onClick != null) Modifier.clip(surfaceShape).clickable(interactionSource = interactionSource, indication = null, onClick = onClick) else Modifier
    // The caller's modifier comes before the click modifier, so any padding in it shrinks the
    // tappable area inward.
    Surface(modifier = modifier.then(clickModifier), shape = surfaceShape, color = color, contentColor = contentColor, border = border, content = content)
}
