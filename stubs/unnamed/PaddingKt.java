package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.Modifiers;

/** androidx.compose.foundation.layout.PaddingKt under its own name, with the R8 letters (as in androidx.compose.foundation.layout.f) and the JVM names Java cannot call on the real class. */
public final class PaddingKt extends androidx.compose.foundation.layout.f {
    private PaddingKt() {}

    /** padding(modifier, paddingValues) */
    public static androidx.compose.ui.e padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues paddingValues) {
        return ModifierBridge.of(androidx.compose.foundation.layout.PaddingKt.padding(Bridges.real(modifier), paddingValues));
    }

    /** padding-3ABfNKs */
    public static androidx.compose.ui.e padding(Modifier modifier, float all) {
        return Calls.modifier(Modifiers.PADDING_ALL, modifier, all);
    }

    /** padding-VpY3zN4 */
    public static androidx.compose.ui.e padding(Modifier modifier, float horizontal, float vertical) {
        return Calls.modifier(Modifiers.PADDING_HV, modifier, horizontal, vertical);
    }

    /** padding-qDBjuR0 */
    public static androidx.compose.ui.e padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Calls.modifier(Modifiers.PADDING_EDGES, modifier, start, top, end, bottom);
    }

    /** padding-qDBjuR0$default */
    public static androidx.compose.ui.e padding$default(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return Calls.modifier(Modifiers.PADDING_EDGES_DEFAULT, modifier, start, top, end, bottom, mask, marker);
    }

    /** padding-VpY3zN4$default */
    public static androidx.compose.ui.e padding$default(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        return Calls.modifier(Modifiers.PADDING_HV_DEFAULT, modifier, horizontal, vertical, mask, marker);
    }

    /** padding-VpY3zN4$default under the plain name (YarnQuantityCardKt) */
    public static androidx.compose.ui.e padding(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        // The real PaddingKt has no plain-named padding that takes a mask and marker; this extra
        // overload in the stub only forwards to padding$default above.
        return padding$default(modifier, horizontal, vertical, mask, marker);
    }

    /** padding-3ABfNKs */
    public static androidx.compose.ui.e m640padding3ABfNKs(Modifier modifier, float all) {
        return Calls.modifier(Modifiers.PADDING_ALL, modifier, all);
    }
}
