package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.DpBridge;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.animation.core.AnimateAsStateKt: c = animateDpAsState-AjpBEmI (value read as a p04). */
public final class qh {
    private qh() {}

    private static final MethodHandle ANIMATE = Real.fn(androidx.compose.animation.core.AnimateAsStateKt.class,
            "animateDpAsState-AjpBEmI", State.class, float.class, AnimationSpec.class, String.class,
            kotlin.jvm.functions.Function1.class, Composer.class, int.class, int.class);

    public static e1d c(float dp, Object animationSpec, String label, Object finishedListener, Composer composer, int changed,
            int defaults) {
        State real = (State) Calls.call(ANIMATE, dp, Bridges.real(animationSpec), label, finishedListener, composer, changed, defaults);
        // A new wrapper per call, unlike Compose, which returns the same State object on each
        // recomposition.
        return () -> DpBridge.of((androidx.compose.ui.unit.Dp) real.getValue());
    }
}
