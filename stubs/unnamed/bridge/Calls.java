package unnamed.bridge;

import java.lang.invoke.MethodHandle;

/**
 * Calls a real library member through a MethodHandle with the decompiled code's arguments: each
 * one given its real form first (Lambdas.toReal: stand-in values unwrapped, Java function objects
 * adapted), primitives boxed and unboxed by the handle.
 */
public final class Calls {
    private Calls() {}

    public static Object call(MethodHandle h, Object... args) {
        Object[] real = new Object[args.length];
        for (int i = 0; i < args.length; i++) real[i] = Lambdas.toReal(args[i]);
        try {
            return h.invokeWithArguments(real);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    /** The same for a Modifier-returning member: the result gets the stand-in face androidx.compose.ui.e. */
    public static androidx.compose.ui.e modifier(MethodHandle h, Object... args) {
        return ModifierBridge.of((androidx.compose.ui.Modifier) call(h, args));
    }
}
