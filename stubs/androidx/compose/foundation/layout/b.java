package androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.foundation.layout.AspectRatioKt: b = aspectRatio$default(ratio, matchHeightConstraintsFirst). */
public final class b {
    private b() {}

    private static final MethodHandle ASPECT_RATIO_DEFAULT = Real.fn(AspectRatioKt.class, "aspectRatio$default", Modifier.class,
            Modifier.class, float.class, boolean.class, int.class, Object.class);

    public static androidx.compose.ui.e b(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) {
        return Calls.modifier(ASPECT_RATIO_DEFAULT, modifier, ratio, matchHeightConstraintsFirst, mask, marker);
    }
}
