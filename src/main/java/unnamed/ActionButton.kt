package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.Unit

/**
 * The rows of a project card's menus, made the way KnitDropdown shows them. Colors come as the
 * Java files hold them (packed longs); 0 (Color.Unspecified) takes the theme's text color.
 */
class ActionButton private constructor() {
    companion object {
        /** A row with an icon before its title. */
        @Composable
        fun iconAction(
            title: String,
            icon: Int?,
            iconColor: Long = 0L,
            iconAtEnd: Boolean = false,
            onClick: () -> Unit,
            reserveIconSpace: Boolean = false,
            accessibilityLabel: String? = null,
            textColor: Long? = null,
        ): DropdownItem {
            val text = AppTheme.colors.textPrimary()
            return DropdownItem(
                title = title,
                onClick = onClick,
                icon = icon,
                iconPosition = if (iconAtEnd) DropdownItem.IconPosition.End else DropdownItem.IconPosition.Start,
                iconColor = if (iconColor == 0L) text else Color(iconColor.toULong()),
                textColor = textColor?.let { Color(it.toULong()) } ?: text,
                reserveIconSpace = reserveIconSpace,
                accessibilityLabel = accessibilityLabel,
            )
        }

        /** A row with its title only. */
        @Composable
        fun textAction(title: String, onClick: () -> Unit): DropdownItem {
            val text = AppTheme.colors.textPrimary()
            return DropdownItem(title = title, onClick = onClick, iconColor = text, textColor = text)
        }
    }
}
