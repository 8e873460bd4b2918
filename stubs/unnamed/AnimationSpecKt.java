package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** androidx.compose.animation.core.AnimationSpecKt under its own name with R8 letters: j = tween$default(durationMillis, delayMillis, easing). */
public final class AnimationSpecKt {
    private AnimationSpecKt() {}

    private static final MethodHandle TWEEN_DEFAULT = Composables.find(androidx.compose.animation.core.AnimationSpecKt.class, "tween$default", 5);

    public static Object j(int durationMillis, int delayMillis, Object easing, int mask, Object marker) {
        return Calls.call(TWEEN_DEFAULT, durationMillis, delayMillis, easing, mask, marker);
    }
}
