package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.IndicationNodeFactory;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** Invented name of androidx.compose.material.RippleKt (ripple = ripple-H2RKhps$default: bounded, radius, color, mask). */
public final class Ripples {
    private Ripples() {}

    private static final MethodHandle RIPPLE = Real.fn(androidx.compose.material.RippleKt.class, "ripple-H2RKhps$default",
            IndicationNodeFactory.class, boolean.class, float.class, long.class, int.class, Object.class);

    public static IndicationNodeFactory ripple(boolean bounded, float radius, long color, int mask, Object marker) {
        return (IndicationNodeFactory) Calls.call(RIPPLE, bounded, radius, color, mask, marker);
    }
}
