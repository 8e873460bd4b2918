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

    public static DpBridge of(float value) { return new DpBridge(value); }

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
