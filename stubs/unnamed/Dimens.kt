// Stand-in for the invented name Dimens: androidx.compose.ui.unit.Dp's constructor-impl, dp(value)
// (the identity on float); the app's own dimensions object shares the name (the add button's).
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    @JvmStatic
    fun dp(value: Float): Float = value

    /** The height of the library screens' add button, and its distance from the bottom. */
    val addButtonHeight: Dp = 48.dp
    val addButtonBottomPadding: Dp = 40.dp
}
