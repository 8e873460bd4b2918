// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its R8 name (wb0), and its bridge.
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import unnamed.bridge.Bridged

/** d = maxWidth (a Dp's float). */
interface wb0 : BoxWithConstraintsScope {
    fun d(): Float = maxWidth.value
}

/** A real BoxWithConstraintsScope under the names wb0 and ub0 (a BoxScope). */
class BoxWithConstraintsScopeBridge(private val real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real, wb0, ub0, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}
