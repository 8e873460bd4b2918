// Stand-in for androidx.compose.ui.graphics.painter.Painter under its R8 name on9 and invented name PainterHandle (painterResource's
// result type in the decompiled code). Painter is an abstract class with a mangled member
// (getIntrinsicSize-NH-jbRc), so the name and its bridge are Kotlin: the bridge draws the real painter.
package unnamed

import kotlin.Unit

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/** Invented name of Painter (type only): on9 values are PainterHandles too. */
abstract class PainterHandle : Painter()

/** R8 name of Painter (type only). */
abstract class on9 : PainterHandle()

/** A real Painter under the name on9: alpha, colour filter and layout direction are handed on when it draws. */
class PainterBridge(private val real: Painter) : on9(), unnamed.bridge.Bridged {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override fun real(): Any = real

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean { this.alpha = alpha; return true }
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean { this.colorFilter = colorFilter; return true }
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean = false

    override fun DrawScope.onDraw() {
        with(real) { draw(size, alpha, colorFilter) }
    }

    override fun equals(other: Any?) = other === this || (other is unnamed.bridge.Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}
