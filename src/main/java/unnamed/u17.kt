package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable

/**
 * R8 name of KnitDropdownItem as the PDF file rows build their menu: u17.k.a is the destructive row
 * (Delete), u17.k.b a standard row with its icon.
 */
class u17(item: DropdownItem) : DropdownItem(
    item.title, item.onClick, item.icon, item.iconPosition, item.iconColor, item.textColor, item.enabled, item.reserveIconSpace,
    item.accessibilityLabel,
) {
    class a {
        @Composable
        fun a(title: String, onClick: () -> Unit) = u17(KnitDropdownItem.destructive(title, onClick))

        @Composable
        fun b(
            title: String,
            icon: Int?,
            iconColor: Long = androidx.compose.ui.graphics.Color.Black.value.toLong(),
            reserveIconSpace: Boolean = false,
            onClick: () -> Unit,
            enabled: Boolean = true,
            accessibilityLabel: Any? = null,
            textColor: Any? = null,
        ) = u17(KnitDropdownItem.standard(title, icon, iconColor, reserveIconSpace, onClick, enabled, accessibilityLabel, textColor))
    }

    companion object {
        @JvmField
        val k = a()
    }
}
