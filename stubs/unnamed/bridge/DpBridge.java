package unnamed.bridge;

import java.lang.invoke.MethodHandle;

/**
 * A boxed androidx.compose.ui.unit.Dp under the stand-in names p04 and Dp (a Dp is a float at run
 * time; boxing is the value class's box-impl). real() is the library's own boxed Dp.
 */
public final class DpBridge implements unnamed.p04, unnamed.Dp, Bridged {
    private static final MethodHandle BOX = Real.fn(androidx.compose.ui.unit.Dp.class, "box-impl", androidx.compose.ui.unit.Dp.class,
            float.class);

    private final float value;

    private DpBridge(float value) { this.value = value; }

    private static final MethodHandle UNBOX = Real.method(androidx.compose.ui.unit.Dp.class, "unbox-impl", float.class);

    public static DpBridge of(float value) { return new DpBridge(value); }

    /** The library's boxed Dp (as a lambda receives it) under the stand-in names. */
    public static DpBridge of(androidx.compose.ui.unit.Dp dp) {
        try {
            return of((float) UNBOX.invokeExact(dp));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    @Override public float r() { return value; }
    @Override public float unboxImpl() { return value; }

    @Override public Object real() {
        try {
            return (androidx.compose.ui.unit.Dp) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    @Override public boolean equals(Object o) {
        return o == this || (o instanceof DpBridge && Float.compare(value, ((DpBridge) o).value) == 0);
    }
    @Override public int hashCode() { return Float.hashCode(value); }
    @Override public String toString() { return value + ".dp"; }
}
