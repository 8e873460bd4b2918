// Stand-ins for androidx.compose.ui.layout.MeasurePolicy / MeasureScope / MeasureResult under
// their R8 names (m48, o48, n48) and invented names (LayoutPolicy, MeasuringScope, MeasuredLayout). Written in Kotlin: m48 must implement measure-3p2s80s (a mangled name Java cannot
// write) by handing on to the decompiled d(...); the bridges wrap real objects by delegation.
package unnamed

import kotlin.Unit

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import unnamed.bridge.Bridged
import unnamed.bridge.Lambdas
import unnamed.bridge.Real

/**
 * R8 name of MeasurePolicy. Decompiled policies implement d(scope, measurables, constraints)
 * (= measure-3p2s80s, constraints as their long value); real policies arrive as MeasurePolicyBridge.
 */
interface m48 : MeasurePolicy {
    fun d(scope: o48, measurables: List<*>, constraints: Long): n48

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(MeasureScopeBridge.of(this), measurables, ConstraintsValues.value(constraints))
}

/**
 * Invented name of MeasurePolicy. Decompiled policies implement measure(scope, measurables, constraints)
 * (= measure-3p2s80s, constraints as their long value); real policies arrive as MeasurePolicyBridge.
 */
interface LayoutPolicy : MeasurePolicy {
    fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): MeasuredLayout

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(MeasureScopeBridge.of(this), measurables, ConstraintsValues.value(constraints))
}

/**
 * Invented name of MeasureScope; layout = layout$default, as o48.J1, except that the placement block
 * gets the real PlacementScope (the files of this name cast it to Placeable.PlacementScope).
 */
interface MeasuringScope : MeasureScope {
    companion object {
        @JvmStatic
        fun layout(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>?, placementBlock: Function1<*, *>, mask: Int,
            marker: Any?): n48 = JavaMeasurePolicy.layout(scope, width, height, if (mask and 4 != 0) null else alignmentLines, placementBlock)
    }
}

/**
 * MeasurePolicy as a decompiled anonymous policy spells its member (ProjectListItem's constraint
 * layout): measure(scope, measurables, constraints as their long value), under the stand-in names.
 */
interface JavaMeasurePolicy : m48 {
    fun measure(scope: unnamed.MeasureScope, measurables: List<*>, constraints: Long): unnamed.MeasureResult

    override fun d(scope: o48, measurables: List<*>, constraints: Long): n48 =
        measure(scope as unnamed.MeasureScope, measurables, constraints)

    companion object {
        /** MeasureScope.layout whose placement block takes the real PlacementScope (unnamed.MeasureScope.layout$default). */
        @JvmStatic
        fun layout(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>?, placementBlock: Function1<*, *>): unnamed.MeasureResult {
            val real = if (scope is MeasureScopeBridge) scope.real else scope
            @Suppress("UNCHECKED_CAST")
            val block = placementBlock as (Placeable.PlacementScope) -> kotlin.Unit
            @Suppress("UNCHECKED_CAST")
            val lines = alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>?
            return MeasureResultBridge(if (lines == null) real.layout(width, height, placementBlock = block) else real.layout(width, height, lines, block))
        }
    }
}

/** Invented name of MeasureResult. */
interface MeasuredLayout : MeasureResult

/** Invented name of IntSize's packed long: width in the high 32 bits, height in the low. */
object IntSizes {
    @JvmStatic fun width(size: Long): Int = (size shr 32).toInt()
    @JvmStatic fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
}

/** R8 name of MeasureScope; J1 = layout$default(scope, width, height, alignmentLines, placementBlock, mask, marker). */
interface o48 : MeasuringScope {
    companion object {
        @JvmStatic
        fun J1(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>?, placementBlock: Function1<*, *>, mask: Int,
            marker: Any?): n48 {
            @Suppress("UNCHECKED_CAST")
            val lines = (if (mask and 4 != 0) null else alignmentLines) as Map<androidx.compose.ui.layout.AlignmentLine, Int>?
            @Suppress("UNCHECKED_CAST")
            val block = Lambdas.toReal(placementBlock) as (Placeable.PlacementScope) -> kotlin.Unit
            val real = scope.unwrapScope()
            return MeasureResultBridge(if (lines == null) real.layout(width, height, placementBlock = block)
                else real.layout(width, height, lines, block))
        }

        private fun MeasureScope.unwrapScope(): MeasureScope = if (this is MeasureScopeBridge) real else this
    }
}

/** R8 name of MeasureResult. */
interface n48 : MeasuredLayout

/** A real MeasureScope under the names o48 and MeasureScope (unnamed). */
class MeasureScopeBridge private constructor(val real: MeasureScope) : unnamed.MeasureScope, MeasureScope by real, Bridged {
    override fun real(): Any = real

    companion object {
        fun of(scope: MeasureScope): o48 = scope as? o48 ?: MeasureScopeBridge(scope)
    }
}

/** A real MeasureResult under the names n48 and MeasureResult (unnamed). */
class MeasureResultBridge(private val real: MeasureResult) : unnamed.MeasureResult, MeasureResult by real, Bridged {
    override fun real(): Any = real
}

/** A real MeasurePolicy (rowMeasurePolicy, maybeCachedBoxMeasurePolicy, ...) under the names m48 and LayoutPolicy. */
class MeasurePolicyBridge private constructor(private val real: MeasurePolicy) : m48, LayoutPolicy, Bridged {
    override fun real(): Any = real

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(real) { measure(measurables, constraints) }

    override fun d(scope: o48, measurables: List<*>, constraints: Long): n48 {
        @Suppress("UNCHECKED_CAST")
        val result = with(real) { scope.measure(measurables as List<Measurable>, ConstraintsValues.of(constraints)) }
        return result as? n48 ?: MeasureResultBridge(result)
    }

    override fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): MeasuredLayout =
        d(MeasureScopeBridge.of(scope), measurables, constraints)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int) = with(real) { minIntrinsicWidth(measurables, height) }
    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, width: Int) = with(real) { minIntrinsicHeight(measurables, width) }
    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int) = with(real) { maxIntrinsicWidth(measurables, height) }
    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, width: Int) = with(real) { maxIntrinsicHeight(measurables, width) }

    override fun equals(other: Any?): Boolean = other === this || (other is MeasurePolicyBridge && other.real == real)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): m48 = policy as? m48 ?: MeasurePolicyBridge(policy)

        /** A real policy under every name (ColumnLayout's, RowLayout's, BoxPolicies'). */
        @JvmStatic
        fun bridge(policy: MeasurePolicy): MeasurePolicyBridge = MeasurePolicyBridge(policy)
    }
}

/** Constraints <-> its packed long (the value class keeps both halves internal to Kotlin callers). */
internal object ConstraintsValues {
    private val UNBOX = Real.method(Constraints::class.java, "unbox-impl", java.lang.Long.TYPE)
    private val BOX = Real.fn(Constraints::class.java, "box-impl", Constraints::class.java, java.lang.Long.TYPE)

    fun value(c: Constraints): Long = UNBOX.invoke(c) as Long
    fun of(v: Long): Constraints = BOX.invoke(v) as Constraints
}
