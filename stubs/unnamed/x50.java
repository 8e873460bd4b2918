// Stands in for androidx.compose.ui.graphics.BlendMode (a value class: an int) under its R8 name.
package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.BlendMode;
import unnamed.bridge.Real;

/** a = Companion. */
public final class x50 {
    private x50() {}

    public static final Companion a = new Companion();

    public static final class Companion {
        private static final MethodHandle MULTIPLY = Real.method(BlendMode.Companion.class, "getMultiply-0nO6VwU", int.class);

        private Companion() {}

        /** Multiply (UNVERIFIED letter: the alphabetical fit of the Companion's blend modes). */
        public int r() {
            try {
                return (int) MULTIPLY.invokeExact(BlendMode.Companion);
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }
    }
}
