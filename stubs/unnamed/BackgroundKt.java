package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.Modifiers;

/** androidx.compose.foundation.BackgroundKt under its own name, with the R8 letters (as in androidx.compose.foundation.a) and the JVM names Java cannot call on the real class. */
public final class BackgroundKt {
    private BackgroundKt() {}

    /** background$default(brush) */
    public static androidx.compose.ui.e b(Modifier modifier, Object brush, androidx.compose.ui.graphics.Shape shape, float alpha, int mask, Object marker) {
        return Calls.modifier(Modifiers.BACKGROUND_BRUSH_DEFAULT, modifier, brush, shape, alpha, mask, marker);
    }

    /** background-bw27NRU */
    public static androidx.compose.ui.e c(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Calls.modifier(Modifiers.BACKGROUND, modifier, color, shape);
    }

    /** background-bw27NRU$default */
    public static androidx.compose.ui.e d(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        return Calls.modifier(Modifiers.BACKGROUND_DEFAULT, modifier, color, shape, mask, marker);
    }

    /** background-bw27NRU */
    public static androidx.compose.ui.e background(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Calls.modifier(Modifiers.BACKGROUND, modifier, color, shape);
    }

    /** background-bw27NRU$default */
    public static androidx.compose.ui.e background$default(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        return Calls.modifier(Modifiers.BACKGROUND_DEFAULT, modifier, color, shape, mask, marker);
    }

    /** background$default(brush) */
    public static androidx.compose.ui.e background$default(Modifier modifier, Object brush, androidx.compose.ui.graphics.Shape shape, float alpha, int mask, Object marker) {
        return Calls.modifier(Modifiers.BACKGROUND_BRUSH_DEFAULT, modifier, brush, shape, alpha, mask, marker);
    }

    /** background-bw27NRU$default */
    public static androidx.compose.ui.e m250backgroundbw27NRU$default(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        return Calls.modifier(Modifiers.BACKGROUND_DEFAULT, modifier, color, shape, mask, marker);
    }
}
