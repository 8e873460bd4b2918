package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.ColorBridge;
import unnamed.bridge.Real;

/**
 * Invented name of androidx.compose.animation.SingleValueAnimationKt: animateColorAsState
 * (animateColorAsState-euL9pac, a @Composable called with the caller's flags). The state's value
 * is read as a Color2, so the real Color is handed out as a ColorBridge.
 */
public final class ColorAnimations {
    private ColorAnimations() {}

    private static final MethodHandle ANIMATE = Real.fn(androidx.compose.animation.SingleValueAnimationKt.class,
            "animateColorAsState-euL9pac", State.class, long.class, AnimationSpec.class, String.class,
            kotlin.jvm.functions.Function1.class, Composer.class, int.class, int.class);
    private static final MethodHandle UNBOX = Real.method(androidx.compose.ui.graphics.Color.class, "unbox-impl", long.class);

    public static State animateColorAsState(long color, Object animationSpec, String label, Object finishedListener,
            Composer composer, int changed, int defaults) {
        State real = (State) Calls.call(ANIMATE, color, Bridges.real(animationSpec), label, finishedListener, composer, changed, defaults);
        // A new wrapper is made on every call, not the library's State itself; each read unboxes
        // the library state's current Color.
        return new State() {
            @Override public Object getValue() {
                try {
                    return ColorBridge.of((long) UNBOX.invoke(real.getValue()));
                } catch (Throwable t) {
                    throw Real.rethrow(t);
                }
            }
        };
    }
}
