package unnamed;

import java.lang.invoke.MethodHandle;

import coil.size.Size;
import unnamed.bridge.Real;

/** Stand-in for coil.size's isOriginal (class "-Sizes", which Java cannot name) under the name SizeUtils. */
public final class SizeUtils {
    private SizeUtils() {}

    private static final MethodHandle IS_ORIGINAL;
    static {
        try {
            IS_ORIGINAL = Real.fn(Class.forName("coil.size.-Sizes"), "isOriginal", boolean.class, Size.class);
        } catch (ClassNotFoundException e) {
            // Unlike a plain call into coil, if coil.size.-Sizes is absent, SizeUtils fails when
            // it first loads.
            throw new LinkageError("stand-in target missing: coil.size.-Sizes", e);
        }
    }

    public static boolean isOriginal(Size size) {
        try {
            return (boolean) IS_ORIGINAL.invokeExact(size);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
