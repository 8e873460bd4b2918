package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.Modifiers;

/** androidx.compose.foundation.layout.SizeKt under its own name, with the R8 letters (as in androidx.compose.foundation.layout.g) and the JVM names Java cannot call on the real class. */
public final class SizeKt extends androidx.compose.foundation.layout.g {
    private SizeKt() {}

    /** fillMaxWidth$default */
    public static androidx.compose.ui.e fillMaxWidth$default(Modifier modifier, float fraction, int mask, Object marker) {
        return Calls.modifier(Modifiers.FILL_MAX_WIDTH_DEFAULT, modifier, fraction, mask, marker);
    }

    /** fillMaxHeight$default */
    public static androidx.compose.ui.e fillMaxHeight$default(Modifier modifier, float fraction, int mask, Object marker) {
        return Calls.modifier(Modifiers.FILL_MAX_HEIGHT_DEFAULT, modifier, fraction, mask, marker);
    }

    /** fillMaxSize$default */
    public static androidx.compose.ui.e fillMaxSize$default(Modifier modifier, float fraction, int mask, Object marker) {
        return Calls.modifier(Modifiers.FILL_MAX_SIZE_DEFAULT, modifier, fraction, mask, marker);
    }

    /** size-3ABfNKs */
    public static androidx.compose.ui.e size(Modifier modifier, float size) {
        return Calls.modifier(Modifiers.SIZE, modifier, size);
    }

    /** size-3ABfNKs */
    public static androidx.compose.ui.e m671size3ABfNKs(Modifier modifier, float size) {
        return Calls.modifier(Modifiers.SIZE, modifier, size);
    }

    /** size-VpY3zN4 */
    public static androidx.compose.ui.e m672sizeVpY3zN4(Modifier modifier, float width, float height) {
        return Calls.modifier(Modifiers.SIZE_WH, modifier, width, height);
    }

    /** sizeIn-qDBjuR0$default */
    public static androidx.compose.ui.e sizeIn$default(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask, Object marker) {
        return Calls.modifier(Modifiers.SIZE_IN_DEFAULT, modifier, minWidth, minHeight, maxWidth, maxHeight, mask, marker);
    }

    /** wrapContentHeight$default */
    public static androidx.compose.ui.e wrapContentHeight$default(Modifier modifier, androidx.compose.ui.Alignment.Vertical align, boolean unbounded, int mask, Object marker) {
        return Calls.modifier(Modifiers.WRAP_HEIGHT_DEFAULT, modifier, align, unbounded, mask, marker);
    }

    /** wrapContentWidth$default */
    public static androidx.compose.ui.e wrapContentWidth$default(Modifier modifier, androidx.compose.ui.Alignment.Horizontal align, boolean unbounded, int mask, Object marker) {
        return Calls.modifier(Modifiers.WRAP_WIDTH_DEFAULT, modifier, align, unbounded, mask, marker);
    }
}
