// Stand-ins for androidx.compose.ui.semantics (SemanticsModifierKt, SemanticsPropertiesKt and the
// receiver SemanticsPropertyReceiver) under their R8 and invented names. The decompiled property
// blocks cast their receiver to mbc/SemanticsReceiver, so the receiver the library hands them is
// given that face here (SemanticsReceiverBridge) before the block runs.
package unnamed

import kotlin.Unit

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import unnamed.bridge.Bridged
import unnamed.bridge.ModifierBridge

/** R8 name of SemanticsPropertyReceiver (type only). */
interface mbc : SemanticsPropertyReceiver

/** Invented name of SemanticsPropertyReceiver (type only). */
interface SemanticsReceiver : SemanticsPropertyReceiver

class SemanticsReceiverBridge(private val real: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by real, mbc, SemanticsReceiver,
    Bridged {
    override fun real(): Any = real
}

/** The semantics modifiers shared by the stand-in names; the block sees the receiver's Java face. */
object SemanticsModifiers {
    private fun block(properties: Any): SemanticsPropertyReceiver.() -> kotlin.Unit = {
        @Suppress("UNCHECKED_CAST")
        (properties as Function1<Any?, Any?>).invoke(SemanticsReceiverBridge(this))
    }

    /** semantics$default(modifier, mergeDescendants, properties, $mask, marker): mergeDescendants defaults to false. */
    @JvmStatic
    fun d(modifier: Modifier, mergeDescendants: Boolean, properties: Any, mask: Int, marker: Any?): androidx.compose.ui.e =
        semantics(modifier, if (mask and 1 != 0) false else mergeDescendants, properties)

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): androidx.compose.ui.e =
        ModifierBridge.of(unnamed.bridge.Bridges.real<Modifier>(modifier).semantics(mergeDescendants, block(properties)))

    @JvmStatic
    fun clearAndSetSemantics(modifier: Modifier, properties: Any): androidx.compose.ui.e =
        ModifierBridge.of(unnamed.bridge.Bridges.real<Modifier>(modifier).clearAndSetSemantics(block(properties)))
}

/** R8 name of SemanticsModifierKt (d = semantics$default). */
object zac {
    @JvmStatic
    fun d(modifier: Modifier, mergeDescendants: Boolean, properties: Any, mask: Int, marker: Any?) =
        SemanticsModifiers.d(modifier, mergeDescendants, properties, mask, marker)
}

/** SemanticsModifierKt under its own name (semantics$default and semantics). */
object SemanticsModifierKt {
    @JvmStatic
    fun `semantics$default`(modifier: Modifier, mergeDescendants: Boolean, properties: Any, mask: Int, marker: Any?) =
        SemanticsModifiers.d(modifier, mergeDescendants, properties, mask, marker)

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any) =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
}

/** Invented name of SemanticsModifierKt (semantics(5) = semantics$default). */
object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any, mask: Int, marker: Any?) =
        SemanticsModifiers.d(modifier, mergeDescendants, properties, mask, marker)
}

/** R8 name of SemanticsPropertiesKt: f0 = setContentDescription. */
object kbc {
    @JvmStatic
    fun f0(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}

/** Invented name of SemanticsPropertiesKt: f0 and setContentDescription. */
object SemanticsProperties {
    @JvmStatic
    fun f0(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) = f0(receiver, value)
}
