package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;

/**
 * R8 name of androidx.compose.animation.core.TransitionKt: j = updateTransition(targetState, label),
 * f = createTransitionAnimation(transition, initialValue, targetValue, animationSpec, converter, label)
 * (what animateDp/animateFloat inline to). Composer and flags go through unchanged.
 */
public final class t2e {
    private t2e() {}

    public static k2e j(Object targetState, String label, Composer composer, int changed, int defaults) {
        return new k2e.Transitions(TransitionKt.updateTransition(targetState, label, composer, changed, defaults));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static e1d f(k2e transition, Object initialValue, Object targetValue, Object animationSpec, Object converter, String label,
            Composer composer, int changed) {
        State state = TransitionKt.createTransitionAnimation((Transition) transition.real(), Bridges.unwrap(initialValue),
                Bridges.unwrap(targetValue), (FiniteAnimationSpec) Bridges.unwrap(animationSpec), (TwoWayConverter) Bridges.unwrap(converter),
                label, composer, changed);
        return new Animated(state);
    }

    /** The animated value under the name e1d: a boxed Dp is read as its stand-in (p04), a Float as it is. */
    static final class Animated implements e1d, Bridged {
        private final State<?> real;

        Animated(State<?> real) { this.real = real; }

        @Override public Object real() { return real; }
        @Override public Object getValue() { return Bridges.toJava(real.getValue()); }
    }
}
