package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Real;

/** androidx.compose.ui.text.input.KeyboardType (an int value class) under its unqualified name: Companion.getDecimal as the real one. */
public final class KeyboardType {
    public static final Companion Companion = new Companion();

    private KeyboardType() {}

    /**
     * Only Decimal; the real Companion also has Text, Number, Phone, Email and others.
     */
    public static final class Companion {
        private static final MethodHandle DECIMAL = Real.method(androidx.compose.ui.text.input.KeyboardType.Companion.class,
                "getDecimal-PjHm6EE", int.class);

        Companion() {}

        public int getDecimal() {
            try {
                return (int) DECIMAL.invokeExact(androidx.compose.ui.text.input.KeyboardType.Companion);
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }
    }
}
