package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** R8 name of androidx.compose.animation.core.AnimationSpecKt: h = spring$default(dampingRatio, stiffness, visibilityThreshold). */
public final class ki {
    private ki() {}

    private static final MethodHandle SPRING_DEFAULT = Composables.find(androidx.compose.animation.core.AnimationSpecKt.class,
            "spring$default", 5);

    public static SpringSpecs h(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) {
        return new SpringSpecs(Calls.call(SPRING_DEFAULT, dampingRatio, stiffness, visibilityThreshold, mask, marker));
    }
}
