// Stand-ins for androidx.compose.foundation.shape.RoundedCornerShapeKt and CornerSizeKt under their
// R8 and invented names. Written in Kotlin: the real functions take Dp (mangled names); the
// $default variant is reached through a MethodHandle so the caller's mask picks the library's defaults.
package unnamed

import kotlin.Unit

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import unnamed.bridge.Real

/** R8 name of androidx.compose.foundation.shape.RoundedCornerShape (type only): results are ShapeBridge. */
interface erb : Shape

/** A real Shape under the name erb. */
class ShapeBridge(private val real: Shape) : Shape by real, erb, unnamed.bridge.Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is unnamed.bridge.Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/** The RoundedCornerShapeKt functions the decompiled code calls (c, d, e in the alphabetical R8 fit). */
object RoundedCornerShapeFunctions {
    private val CORNERS_DEFAULT = Real.fn(Class.forName("androidx.compose.foundation.shape.RoundedCornerShapeKt"),
        "RoundedCornerShape-a9UjIt4\$default", RoundedCornerShape::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE,
        java.lang.Float.TYPE, java.lang.Float.TYPE, Integer.TYPE, Any::class.java)

    /** RoundedCornerShape(size: Dp) */
    @JvmStatic fun c(size: Float) = ShapeBridge(RoundedCornerShape(Dp(size)))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart: Dp) */
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        ShapeBridge(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))

    /** RoundedCornerShape-a9UjIt4$default(topStart, topEnd, bottomEnd, bottomStart, $mask, marker) */
    @JvmStatic fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) =
        ShapeBridge(CORNERS_DEFAULT.invokeWithArguments(topStart, topEnd, bottomEnd, bottomStart, mask, marker) as Shape)
}

/** R8 name of androidx.compose.foundation.shape.RoundedCornerShapeKt. */
object frb {
    @JvmStatic fun c(size: Float) = RoundedCornerShapeFunctions.c(size)
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShapeFunctions.d(topStart, topEnd, bottomEnd, bottomStart)
    @JvmStatic fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) =
        RoundedCornerShapeFunctions.e(topStart, topEnd, bottomEnd, bottomStart, mask, marker)
}

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under its own name with R8 members (c, d, e), roundedCornerShape, RoundedCornerShape(size: Dp) and the decompiler's m943RoundedCornerShape0680j_4. */
object RoundedCornerShapeKt {
    @JvmStatic fun c(size: Float) = RoundedCornerShapeFunctions.c(size)
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShapeFunctions.d(topStart, topEnd, bottomEnd, bottomStart)
    @JvmStatic fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) =
        RoundedCornerShapeFunctions.e(topStart, topEnd, bottomEnd, bottomStart, mask, marker)
    @JvmStatic fun roundedCornerShape(size: Float) = RoundedCornerShapeFunctions.c(size)
    @JvmStatic fun m943RoundedCornerShape0680j_4(size: Float) = RoundedCornerShapeFunctions.c(size)
    @JvmStatic fun RoundedCornerShape(size: Float) = RoundedCornerShapeFunctions.c(size)
}

/** Invented name of RoundedCornerShapeKt; c = RoundedCornerShape(size: Dp). */
object RoundedCornerShapes {
    @JvmStatic fun c(size: Float) = RoundedCornerShapeFunctions.c(size)
}

/** Invented name of RoundedCornerShapeKt; rounded = RoundedCornerShape(size: Dp). */
object CornerShapes {
    @JvmStatic fun rounded(size: Float) = RoundedCornerShapeFunctions.c(size)
}

/** Invented name of RoundedCornerShapeKt as ShopFiltersContainerKt calls it; rounded = RoundedCornerShape(size: Dp). */
object Shapes {
    @JvmStatic fun rounded(size: Float) = RoundedCornerShapeFunctions.c(size)
}

/** Invented name of RoundedCornerShapeKt; rounded = RoundedCornerShape(corner: CornerSize). */
object RoundedShapes {
    @JvmStatic fun rounded(corner: CornerSize) = ShapeBridge(RoundedCornerShape(corner))
}

/** Invented name of androidx.compose.foundation.shape.CornerSizeKt; of = CornerSize(size: Dp). */
object CornerSizes {
    @JvmStatic fun of(size: Float): CornerSize = androidx.compose.foundation.shape.CornerSize(Dp(size))
}
