package androidx.compose.foundation.gestures;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.foundation.gestures.TransformableKt: k = transformable$default(state, lockRotationOnZoomPan, enabled). */
public final class g {
    private g() {}

    private static final MethodHandle TRANSFORMABLE_DEFAULT = Real.fn(TransformableKt.class, "transformable$default", Modifier.class,
            Modifier.class, TransformableState.class, boolean.class, boolean.class, int.class, Object.class);

    public static androidx.compose.ui.e k(Modifier modifier, TransformableState state, boolean lockRotationOnZoomPan, boolean enabled,
            int mask, Object marker) {
        return Calls.modifier(TRANSFORMABLE_DEFAULT, modifier, state, lockRotationOnZoomPan, enabled, mask, marker);
    }
}
