// Stand-ins for androidx.compose.ui.platform.CompositionLocalsKt (tf2, CompositionLocalsKt,
// CompositionLocals) and the values the code reads from them under R8 and own names: Density (jn3,
// Density), FocusManager (e75, FocusManager), HapticFeedback (aq5), UriHandler. The decompiled code
// casts what it consumes to those names (DensityValue too), so each getter returns a local whose value is computed from
// the real local and given its Java face (a bridge); nothing provides these locals, so the computed
// value always follows the real one.
package unnamed

import kotlin.Unit

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as RealFocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler as RealUriHandler
import androidx.compose.ui.unit.Density as RealDensity
import androidx.compose.ui.unit.Dp
import unnamed.bridge.Bridged

/** R8 name of Density: v1 = toPx (dp -> px). */
interface jn3 : RealDensity {
    fun v1(dp: Float): Float = Dp(dp).toPx()
}

/** Density under its unqualified name in files that call toPx(dp) or jn3's v1 on it. */
interface Density : jn3 {
    fun toPx(dp: Float): Float = Dp(dp).toPx()
}

/** R8 name of FocusManager: e = moveFocus(direction), i = clearFocus$default. */
interface e75 : RealFocusManager {
    fun e(direction: Int): Boolean = moveFocus(FocusDirections.of(direction))

    companion object {
        /** clearFocus$default(focusManager, force, $mask, marker): force defaults to false. */
        @JvmStatic
        fun i(focusManager: RealFocusManager, force: Boolean, mask: Int, marker: Any?) =
            focusManager.clearFocus(if (mask and 1 != 0) false else force)
    }
}

/** FocusManager under its unqualified name in files that call b() (= clearFocus()). */
interface FocusManager : RealFocusManager {
    fun b() = clearFocus(false)
}

/** R8 name of HapticFeedback: a = performHapticFeedback(type). */
interface aq5 : HapticFeedback {
    fun a(type: Int) = performHapticFeedback(HapticFeedbackTypes.of(type))
}

/** UriHandler under its unqualified name in files that call a (= openUri). */
interface UriHandler : RealUriHandler {
    fun a(uri: String) = openUri(uri)
}

class UriHandlerBridge(private val real: RealUriHandler) : RealUriHandler by real, UriHandler, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/** Invented name of Density (type only). */
interface DensityValue : RealDensity

class DensityBridge(private val real: RealDensity) : RealDensity by real, jn3, Density, DensityValue, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class FocusManagerBridge(private val real: RealFocusManager) : RealFocusManager by real, e75, FocusManager, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

class HapticFeedbackBridge(private val real: HapticFeedback) : HapticFeedback by real, aq5, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/** The locals under their stand-in faces (see the file comment). */
object BridgedLocals {
    @JvmField val density: ProvidableCompositionLocal<DensityBridge> = compositionLocalWithComputedDefaultOf { DensityBridge(LocalDensity.currentValue) }
    @JvmField val focusManager: ProvidableCompositionLocal<FocusManagerBridge> =
        compositionLocalWithComputedDefaultOf { FocusManagerBridge(LocalFocusManager.currentValue) }
    @JvmField val hapticFeedback: ProvidableCompositionLocal<aq5> =
        compositionLocalWithComputedDefaultOf { HapticFeedbackBridge(LocalHapticFeedback.currentValue) }
    @JvmField val uriHandler: ProvidableCompositionLocal<UriHandler> =
        compositionLocalWithComputedDefaultOf { UriHandlerBridge(LocalUriHandler.currentValue) }
}

/** R8 name of CompositionLocalsKt: g = LocalDensity, h = LocalFocusManager, k = LocalHapticFeedback (the casts at the call sites). */
object tf2 {
    @JvmStatic fun g() = BridgedLocals.density
    @JvmStatic fun h() = BridgedLocals.focusManager
    @JvmStatic fun k() = BridgedLocals.hapticFeedback
}

/** CompositionLocalsKt under its own name: getLocalDensity (as a Density bridge) and s = LocalUriHandler (as a UriHandler bridge). */
object CompositionLocalsKt {
    @JvmStatic fun getLocalDensity() = BridgedLocals.density
    @JvmStatic fun s() = BridgedLocals.uriHandler
}

/** Invented name of CompositionLocalsKt: density = LocalDensity (as a Density bridge). */
object UiLocals {
    @JvmStatic fun density() = BridgedLocals.density
}

/** Invented name of CompositionLocalsKt: getLocalFocusManager (as a FocusManager bridge). */
object CompositionLocals {
    @JvmStatic fun getLocalFocusManager() = BridgedLocals.focusManager
}

/** R8 name of HapticFeedbackType: a = Companion (e = LongPress, the alphabetical fit of the 1.x companion). */
object bq5 {
    @JvmField val a = HapticFeedbackTypes
}

/** HapticFeedbackType from its int (a value class) and the Companion letter e (= LongPress) that bq5.a.e() reads. */
object HapticFeedbackTypes {
    fun e(): Int = LONG_PRESS
    private val LONG_PRESS: Int = unnamed.bridge.Real.method(HapticFeedbackType::class.java, "unbox-impl", Integer.TYPE)
        .invoke(HapticFeedbackType.LongPress) as Int
    private val BOX = unnamed.bridge.Real.fn(HapticFeedbackType::class.java, "box-impl", HapticFeedbackType::class.java, Integer.TYPE)
    fun of(value: Int): HapticFeedbackType = BOX.invoke(value) as HapticFeedbackType
}

/** FocusDirection from its int (a value class); b.a() = Down, the alphabetical fit of the Companion (Down, Enter, Exit, In, Left, Next, ...). */
object FocusDirections {
    @JvmField val b = this
    fun a(): Int = DOWN
    private val DOWN: Int = unnamed.bridge.Real.method(FocusDirection::class.java, "unbox-impl", Integer.TYPE)
        .invoke(FocusDirection.Down) as Int
    private val BOX = unnamed.bridge.Real.fn(FocusDirection::class.java, "box-impl", FocusDirection::class.java, Integer.TYPE)
    fun of(value: Int): FocusDirection = BOX.invoke(value) as FocusDirection
}
