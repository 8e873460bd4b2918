package unnamed.bridge;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * A boxed androidx.compose.ui.graphics.Color under the stand-in names Color2, nu1 and Color (a Color
 * is a long at run time). real() is the library's own boxed Color. Also holds the handles on the
 * mangled Color members that the stand-ins share.
 */
public final class ColorBridge implements unnamed.Color2, unnamed.nu1, unnamed.Color, Bridged {
    private static final Class<?> C = androidx.compose.ui.graphics.Color.class;
    private static final MethodHandle BOX = Real.fn(C, "box-impl", androidx.compose.ui.graphics.Color.class, long.class);
    private static final MethodHandle TO_STRING = Real.fn(C, "toString-impl", String.class, long.class);
    private static final MethodHandle COLOR_SPACE = Real.fn(C, "getColorSpace-impl", ColorSpace.class, long.class);
    private static final MethodHandle COPY_DEFAULT = Real.fn(C, "copy-wmQWz5c$default", long.class, long.class, float.class,
            float.class, float.class, float.class, int.class, Object.class);

    private final long value;

    private ColorBridge(long value) { this.value = value; }

    public static ColorBridge of(long value) { return new ColorBridge(value); }

    @Override public long unbox() { return value; }
    @Override public long packedValue() { return value; }
    @Override public long y() { return value; }

    @Override public Object real() { return box(value); }

    /** box-impl: the library's boxed Color. */
    public static androidx.compose.ui.graphics.Color box(long value) {
        try {
            return (androidx.compose.ui.graphics.Color) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    /** toString-impl */
    public static String describe(long value) {
        try {
            return (String) TO_STRING.invokeExact(value);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    /** getColorSpace-impl */
    public static ColorSpace colorSpace(long value) {
        try {
            return (ColorSpace) COLOR_SPACE.invokeExact(value);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    /** copy-wmQWz5c$default(color, alpha, red, green, blue, $mask, marker): the mask keeps the colour's own components. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        try {
            return (long) COPY_DEFAULT.invokeExact(color, alpha, red, green, blue, mask, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    @Override public boolean equals(Object o) { return o == this || (o instanceof ColorBridge && value == ((ColorBridge) o).value); }
    @Override public int hashCode() { return Long.hashCode(value); }
    @Override public String toString() { return describe(value); }

    /**
     * Color.Companion under its R8 letters, shared by Color2 and nu1. The survivors' letters are read
     * off the call sites (the comments): a Black, g Transparent, h Unspecified, i White, which puts
     * e at Gray in the alphabetical fit. e is UNVERIFIED (a wrong guess shows a wrong colour).
     */
    public static class Companion implements Bridged {
        private static final androidx.compose.ui.graphics.Color.Companion K = androidx.compose.ui.graphics.Color.Companion;
        private static final MethodHandle BLACK = getter("getBlack-0d7_KjU");
        private static final MethodHandle GRAY = getter("getGray-0d7_KjU");
        private static final MethodHandle TRANSPARENT = getter("getTransparent-0d7_KjU");
        private static final MethodHandle UNSPECIFIED = getter("getUnspecified-0d7_KjU");
        private static final MethodHandle WHITE = getter("getWhite-0d7_KjU");

        protected Companion() {}

        private static MethodHandle getter(String name) {
            return Real.method(androidx.compose.ui.graphics.Color.Companion.class, name, long.class);
        }

        private static long get(MethodHandle h) {
            try {
                return (long) h.invokeExact(K);
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }

        @Override public Object real() { return K; }

        public long a() { return get(BLACK); }
        public long e() { return get(GRAY); }
        public long g() { return get(TRANSPARENT); }
        public long h() { return get(UNSPECIFIED); }
        public long i() { return get(WHITE); }
        public long getWhite() { return i(); }
    }
}
