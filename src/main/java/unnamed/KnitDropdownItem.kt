package unnamed

import androidx.compose.material.MaterialTheme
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
    iconColor: Color = Color.Black,
    textColor: Color = Color.Black,
    enabled: Boolean = true,
    reserveIconSpace: Boolean = false,
) : DropdownItem(
    title = text, onClick = onClick, icon = icon, iconColor = iconColor, textColor = textColor, enabled = enabled,
    reserveIconSpace = reserveIconSpace,
) {
    /** The rows the library menus build: a destructive one in the error colour, a standard one, one that may be disabled. */
    companion object {
        @Composable
        fun destructive(title: String, onClick: () -> Unit) =
            KnitDropdownItem(title, null, onClick, MaterialTheme.colors.error, MaterialTheme.colors.error)

        @Composable
        fun standard(
            title: String,
            icon: Int?,
            iconColor: Long = Color.Black.value.toLong(),
            reserveIconSpace: Boolean = false,
            onClick: () -> Unit,
            enabled: Boolean = true,
            accessibilityLabel: Any? = null,
            textColor: Any? = null,
        ) = KnitDropdownItem(title, icon, onClick, Color(iconColor.toULong()), enabled = enabled, reserveIconSpace = reserveIconSpace)

        fun create(text: String, icon: Int?, onClick: () -> Unit, enabled: Boolean = true) =
            KnitDropdownItem(text, icon, onClick, enabled = enabled)
    }
}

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
