package androidx.compose.animation;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.compose.animation.AnimatedContentTransitionScope: b() = initialState,
 * e() = targetState, f/c = slideIntoContainer/slideOutOfContainer $default, a.a_4 = SlideDirection.Companion
 * (letters: the alphabetical fit a Down, b End, c Left, d Right, e Start, f Up). The real
 * interface is sealed, so the name is opaque: the scopes the library hands the code arrive as
 * TransitionScopes (unnamed.bridge.ScopeBridges).
 */
public interface c extends unnamed.bridge.Bridged {
    default Object b() { return state(((androidx.compose.animation.core.Transition.Segment) real()).getInitialState()); }

    default Object e() { return state(((androidx.compose.animation.core.Transition.Segment) real()).getTargetState()); }

    /** A NavHost's states are back stack entries, which the code reads as dr8. */
    static Object state(Object s) {
        return s instanceof androidx.navigation.NavBackStackEntry ? unnamed.dr8.of(s) : s;
    }

    MethodHandle SLIDE_INTO = Composables.find(AnimatedContentTransitionScope.class, "slideIntoContainer-mOhB8PU$default", 6);
    MethodHandle SLIDE_OUT_OF = Composables.find(AnimatedContentTransitionScope.class, "slideOutOfContainer-mOhB8PU$default", 6);

    static f f(Object scope, int direction, Object spec, Object offset, int mask, Object marker) {
        return new AnimationBridges.Enter(Calls.call(SLIDE_INTO, scope, direction, spec, offset, mask, marker));
    }

    static g c(Object scope, int direction, Object spec, Object offset, int mask, Object marker) {
        return new AnimationBridges.Exit(Calls.call(SLIDE_OUT_OF, scope, direction, spec, offset, mask, marker));
    }

    final class a {
        public static final a_2 a_4 = new a_2();

        private a() {}

        public static final class a_2 {
            private static final Class<?> K = AnimatedContentTransitionScope.SlideDirection.Companion.class;
            private static final MethodHandle LEFT = Real.method(K, "getLeft-DKzdypw", int.class);
            private static final MethodHandle RIGHT = Real.method(K, "getRight-DKzdypw", int.class);

            a_2() {}

            private static int get(MethodHandle h) {
                try {
                    return (int) h.invoke(AnimatedContentTransitionScope.SlideDirection.Companion);
                } catch (Throwable t) {
                    throw Real.rethrow(t);
                }
            }

            public int c() { return get(LEFT); }
            public int d() { return get(RIGHT); }
        }
    }
}
