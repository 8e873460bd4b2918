package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Real;

/** Stand-in for androidx.compose.ui.graphics.ColorKt: b = Color(int), d = Color(long), f = Color$default(r, g, b, a), k = toArgb. */
public final class ColorKt {
    private ColorKt() {}

    private static final Class<?> K = androidx.compose.ui.graphics.ColorKt.class;
    private static final MethodHandle COLOR_RGBA_DEFAULT = Real.fn(K, "Color$default", long.class, int.class, int.class, int.class,
            int.class, int.class, Object.class);
    private static final MethodHandle TO_ARGB = Real.fn(K, "toArgb-8_81llA", int.class, long.class);

    public static long b(int color) { return androidx.compose.ui.graphics.ColorKt.Color(color); }

    public static long d(long color) { return androidx.compose.ui.graphics.ColorKt.Color(color); }

    /** Color$default(red, green, blue, alpha, $mask, marker): the mask gives alpha its default 0xFF. */
    public static long f(int red, int green, int blue, int alpha, int mask, Object marker) {
        try {
            return (long) COLOR_RGBA_DEFAULT.invokeExact(red, green, blue, alpha, mask, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    public static int k(long color) {
        try {
            return (int) TO_ARGB.invokeExact(color);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
