package unnamed

import androidx.compose.ui.graphics.Color
import kotlin.Unit

/**
 * One row of a KnitDropdown menu: its label (and the label read out, when another), an optional
 * icon on one side in its own color, the label color, whether it is enabled, and what a tap does.
 * reserveIconSpace keeps an icon's room on rows without one, so labels line up. The Java files read
 * the properties under their R8 names (a() ... i()).
 */
open class DropdownItem(
    @get:JvmName("g") val title: String,
    @get:JvmName("f") val onClick: () -> Unit,
    @get:JvmName("d") val icon: Int? = null,
    @get:JvmName("c") val iconPosition: IconPosition = IconPosition.Start,
    @get:JvmName("e") val iconColor: Color,
    @get:JvmName("h") val textColor: Color,
    @get:JvmName("b") val enabled: Boolean = true,
    @get:JvmName("i") val reserveIconSpace: Boolean = false,
    @get:JvmName("a") val accessibilityLabel: String? = null,
) {
    /** The side of the label the icon stands on. */
    enum class IconPosition { Start, End }
}
