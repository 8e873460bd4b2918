package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Real;

/** R8 name of androidx.compose.ui.text.input.KeyboardType (an int value class): b = Companion, d() = Number (the alphabetical fit Ascii, Decimal, Email, Number, ...). */
public final class tz6 {
    public static final Companion b = new Companion();

    private tz6() {}

    public static final class Companion {
        private static final MethodHandle NUMBER = Real.method(androidx.compose.ui.text.input.KeyboardType.Companion.class,
                "getNumber-PjHm6EE", int.class);

        Companion() {}

        public int d() {
            try {
                return (int) NUMBER.invokeExact(androidx.compose.ui.text.input.KeyboardType.Companion);
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }
    }
}
