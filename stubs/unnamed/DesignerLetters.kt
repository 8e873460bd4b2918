// Stand-ins for R8 letters that the designer screen calls on real types it imports (values the
// library hands it, so no stand-in type can carry them): BoxWithConstraintsScope's d = maxWidth,
// a boxed Color's y = unbox-impl. Both are mangled (Dp, Color), hence Kotlin.
package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color

object BoxWithConstraintsScopes {
    /** maxWidth, a Dp held as its float. */
    @JvmStatic fun d(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}

object BoxedColors {
    /** The packed value of a boxed Color (taken as Any: a Color parameter would arrive unboxed). */
    @JvmStatic fun y(color: Any): Long = (color as Color).value.toLong()
}
