// uwc: the app's own spacer helpers under an R8 name (d = vertical gap, h = horizontal gap, as the
// call sites' comments and layouts show). App code, written from its callers.
package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object uwc {
    /** A vertical gap of the given height (dp). */
    @JvmStatic
    @Composable
    fun d(height: Float) = Spacer(Modifier.height(Dp(height)))

    /** A horizontal gap of the given width (dp). */
    @JvmStatic
    @Composable
    fun h(width: Float) = Spacer(Modifier.width(Dp(width)))
}
