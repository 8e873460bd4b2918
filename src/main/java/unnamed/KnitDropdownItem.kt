package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import kotlin.Unit
import unnamed.bridge.javaComposer

/** A KnitDropdown row as the Kotlin screens build it: a label, an optional icon on its start side, and the tap. */
class KnitDropdownItem(
    text: String,
    icon: Int? = null,
    onClick: () -> Unit,
) : DropdownItem(title = text, onClick = onClick, icon = icon, iconColor = Color.Black, textColor = Color.Black)

/** KnitDropdownKt.KnitDropdown for the Kotlin screens; the menu takes the theme's background. */
@Composable
fun KnitDropdown(
    expanded: Boolean,
    items: List<DropdownItem>,
    offset: DpOffset,
    onDismiss: () -> Unit,
) {
    val javaOnDismiss = remember(onDismiss) { ke5 { onDismiss() } }
    // The offset goes in as DpOffset's packed value: x in the high 32 bits, y in the low 32 bits.
    val packedOffset = (offset.x.value.toRawBits().toLong() shl 32) or (offset.y.value.toRawBits().toLong() and 0xFFFFFFFFL)
    // $default: modifier (1) and background (16)
    KnitDropdownKt.KnitDropdown(null, expanded, items, packedOffset, 0L, javaOnDismiss, javaComposer, 0, 1 or 16)
}
