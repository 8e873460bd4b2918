// Stand-ins for the zoom and tap gestures of ImageCarouselKt under their invented names: OffsetValue
// (Offset, whose packed long the code keeps), TransformState/TransformStates
// (rememberTransformableState), TapGestures (detectTapGestures), PointerInputs (pointerInput) and
// CoroutineMarkers (COROUTINE_SUSPENDED). The callbacks the library calls with an Offset get it as an
// OffsetValue, which the decompiled lambdas cast it to.
package unnamed

import kotlin.Unit

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.bridge.Bridged
import unnamed.bridge.Bridges
import unnamed.bridge.ModifierBridge
import unnamed.bridge.Real

/** Invented name of Offset: box wraps its packed long (x in the high 32 bits, y in the low, as float bits), packed unwraps it. */
class OffsetValue(private val value: Long) {
    fun packed(): Long = value

    override fun equals(other: Any?) = other is OffsetValue && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val COMPANION = this

        @JvmStatic fun box(value: Long) = OffsetValue(value)

        @JvmStatic fun plus(a: Long, b: Long): Long = (offset(a) + offset(b)).packedValue

        /** Offset.Zero's packed value. */
        fun zero(): Long = Offset.Zero.packedValue

        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        internal fun of(offset: Offset) = OffsetValue(offset.packedValue)
    }
}

/** Invented name of TransformableState. */
interface TransformState : TransformableState

class TransformStateBridge(private val real: TransformableState) : TransformableState by real, TransformState, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/** Invented name of TransformableStateKt: remember = rememberTransformableState(onTransformation(zoom, pan, rotation)). */
object TransformStates {
    @JvmStatic
    @Composable
    fun remember(onTransformation: Function3<Any?, Any?, Any?, Any?>): TransformState {
        val state = rememberTransformableState { zoom, pan, rotation -> onTransformation.invoke(zoom, OffsetValue.of(pan), rotation) }
        return androidx.compose.runtime.remember(state) { TransformStateBridge(state) }
    }
}

/** Invented name of TapGestureDetectorKt: detectTapGestures = detectTapGestures$default(onDoubleTap, onLongPress, onPress, onTap). */
object TapGestures {
    private val DETECT_DEFAULT = Real.fn(Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt"),
        "detectTapGestures\$default", Any::class.java, PointerInputScope::class.java, Function1::class.java, Function1::class.java,
        Function3::class.java, Function1::class.java, Continuation::class.java, Integer.TYPE, Any::class.java)

    @JvmStatic
    fun detectTapGestures(scope: PointerInputScope, onDoubleTap: Function1<Any?, Any?>?, onLongPress: Function1<Any?, Any?>?,
        onPress: Any?, onTap: Function1<Any?, Any?>?, continuation: Continuation<*>, mask: Int, marker: Any?): Any? =
        DETECT_DEFAULT.invokeWithArguments(scope, offsets(onDoubleTap), offsets(onLongPress), onPress, offsets(onTap), continuation, mask,
            marker)

    private fun offsets(block: Function1<Any?, Any?>?): ((Offset) -> kotlin.Unit)? =
        block?.let { { offset: Offset -> it.invoke(OffsetValue.of(offset)); kotlin.Unit } }
}

/** Invented name of SuspendingPointerInputFilterKt: pointerInput(modifier, key, handler). */
object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): androidx.compose.ui.e =
        ModifierBridge.of(Bridges.real<Modifier>(modifier).pointerInput(Bridges.unwrap(key), handler))
}

/** Invented name of kotlin.coroutines.intrinsics: suspendedMarker = COROUTINE_SUSPENDED. */
object CoroutineMarkers {
    @JvmStatic fun suspendedMarker(): Any = COROUTINE_SUSPENDED
}
