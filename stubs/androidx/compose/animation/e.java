/*
 * Each method forwards its arguments by method handle to the matching $default function of
 * EnterExitTransitionKt. Entering results are wrapped as AnimationBridges.Enter and exiting ones
 * as AnimationBridges.Exit.
 */
package androidx.compose.animation;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * R8 name of androidx.compose.animation.EnterExitTransitionKt: the $default variants the code
 * calls (D/F slideIn Horizontally/Vertically, I/K slideOut Horizontally/Vertically, o/q fadeIn/Out,
 * s/u scaleIn/Out), the caller's mask picking the library's defaults.
 */
public final class e {
    private e() {}

    private static MethodHandle h(String name, int arity) { return Composables.find(EnterExitTransitionKt.class, name, arity); }

    private static final MethodHandle SLIDE_IN_H = h("slideInHorizontally$default", 4), SLIDE_IN_V = h("slideInVertically$default", 4),
            SLIDE_OUT_H = h("slideOutHorizontally$default", 4), SLIDE_OUT_V = h("slideOutVertically$default", 4),
            FADE_IN = h("fadeIn$default", 4), FADE_OUT = h("fadeOut$default", 4),
            SCALE_IN = h("scaleIn-L8ZKh-E$default", 5), SCALE_OUT = h("scaleOut-L8ZKh-E$default", 5);

    private static f in(MethodHandle h, Object... args) { return new AnimationBridges.Enter(Calls.call(h, args)); }

    private static g out(MethodHandle h, Object... args) { return new AnimationBridges.Exit(Calls.call(h, args)); }

    public static f D(Object spec, kotlin.jvm.functions.Function1 offset, int mask, Object marker) { return in(SLIDE_IN_H, spec, offset, mask, marker); }
    public static f F(Object spec, kotlin.jvm.functions.Function1 offset, int mask, Object marker) { return in(SLIDE_IN_V, spec, offset, mask, marker); }
    public static g I(Object spec, kotlin.jvm.functions.Function1 offset, int mask, Object marker) { return out(SLIDE_OUT_H, spec, offset, mask, marker); }
    public static g K(Object spec, kotlin.jvm.functions.Function1 offset, int mask, Object marker) { return out(SLIDE_OUT_V, spec, offset, mask, marker); }
    public static f o(Object spec, float initialAlpha, int mask, Object marker) { return in(FADE_IN, spec, initialAlpha, mask, marker); }
    public static g q(Object spec, float targetAlpha, int mask, Object marker) { return out(FADE_OUT, spec, targetAlpha, mask, marker); }
    public static f s(Object spec, float initialScale, long transformOrigin, int mask, Object marker) {
        return in(SCALE_IN, spec, initialScale, transformOrigin, mask, marker);
    }
    public static g u(Object spec, float targetScale, long transformOrigin, int mask, Object marker) {
        return out(SCALE_OUT, spec, targetScale, transformOrigin, mask, marker);
    }
}
