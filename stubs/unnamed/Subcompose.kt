// Stand-ins for androidx.compose.ui.layout's SubcomposeLayout pieces under their R8 names: o9d
// (SubcomposeLayoutKt), q9d (SubcomposeMeasureScope), j48 (Measurable), y6a (Placeable, with y6a.a
// its PlacementScope) and pj2 (Constraints, a long at run time). The wrappers hand on to the real
// objects; the real layout runs them.
package unnamed

import kotlin.Unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import unnamed.bridge.Bridged
import unnamed.bridge.Bridges
import unnamed.bridge.Lambdas

/** R8 name of SubcomposeLayoutKt: b = SubcomposeLayout(modifier, measurePolicy). */
object o9d {
    /** The policy is the decompiled (q9d, pj2) -> n48 function. */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier? = null, measurePolicy: Any) {
        @Suppress("UNCHECKED_CAST")
        val policy = measurePolicy as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
        SubcomposeLayout(Bridges.real<Modifier?>(modifier) ?: Modifier) { constraints ->
            Bridges.unwrap(policy.invoke(SubcomposeScopeBridge(this), pj2(ConstraintsValues.value(constraints)))) as MeasureResult
        }
    }
}

/** R8 name of SubcomposeMeasureScope: Q0 = subcompose (its measurables as j48), E = toDp of an Int (the dp value). */
interface q9d : SubcomposeMeasureScope {
    fun Q0(slotId: Any?, content: Any): List<j48>
    fun E(px: Int): Float
}

/** A real SubcomposeMeasureScope under the name q9d (and o48, for layout). */
class SubcomposeScopeBridge(private val real: SubcomposeMeasureScope) : q9d, o48, SubcomposeMeasureScope by real, Bridged {
    override fun real(): Any = real

    override fun Q0(slotId: Any?, content: Any): List<j48> {
        @Suppress("UNCHECKED_CAST")
        val block = Lambdas.toReal(content) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
        return real.subcompose(slotId) { block.invoke(currentComposer, 0) }.map { j48(it) }
    }

    override fun E(px: Int): Float = with(real) { px.toDp().value }
}

/** R8 name of Measurable: k0 = measure (constraints as their long value). */
class j48(private val real: Measurable) : Bridged {
    override fun real(): Any = real

    fun k0(constraints: Long): y6a = y6a(real.measure(ConstraintsValues.of(constraints)))
}

/** R8 name of Placeable: H0 = height; y6a.a is its PlacementScope (l = place$default). */
class y6a(private val real: Placeable) : Bridged {
    override fun real(): Any = real

    fun H0(): Int = real.height

    class a(private val real: Placeable.PlacementScope) : Bridged {
        override fun real(): Any = real

        companion object {
            /** place$default(scope, placeable, x, y, zIndex, $mask, marker): bit 4 of the mask leaves zIndex 0. */
            @JvmStatic
            fun l(scope: a, placeable: y6a, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) =
                with(scope.real) { placeable.real.place(x, y, if (mask and 4 != 0) 0f else zIndex) }
        }
    }
}

/**
 * R8 name of Constraints, holding its long value (r = unbox-impl). Statics: l = getMaxWidth-impl,
 * d = copy-Zbe2FdA$default, c = copy-Zbe2FdA (both to the long value), b = the Companion (c = fixed).
 */
class pj2(private val value: Long) {
    fun r(): Long = value

    object Factory {
        fun c(width: Int, height: Int): Long = ConstraintsValues.value(Constraints.fixed(width, height))
    }

    companion object {
        @JvmField
        val b = Factory

        @JvmStatic
        fun l(value: Long): Int = ConstraintsValues.of(value).maxWidth

        @JvmStatic
        fun c(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            ConstraintsValues.value(ConstraintsValues.of(value).copy(minWidth, maxWidth, minHeight, maxHeight))

        @JvmStatic
        fun d(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): Long {
            val c = ConstraintsValues.of(value)
            return ConstraintsValues.value(c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            ))
        }
    }
}
