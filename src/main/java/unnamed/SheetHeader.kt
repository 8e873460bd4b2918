/*
 * Draws a bottom sheet's handle: a 32 by 4 dp bar with 2 dp rounded corners, centred in a box
 * padded 8 dp above and 12 dp below.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** The handle on top of a bottom sheet. */
@JvmName("SheetHeader")
@Composable
fun SheetHeader(modifier: Modifier = Modifier, color: Color? = null) {
    Box(modifier.padding(top = 8.dp, bottom = 12.dp), contentAlignment = Alignment.Center) {
        // With no color given, the bar uses DividerColor.
        Box(Modifier.size(width = 32.dp, height = 4.dp).background(color ?: DividerColor, RoundedCornerShape(2.dp)))
    }
}
