/*
 * Shared one-argument function on floats that ignores its argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FloatSink extends Lambda implements Function1<Float, Unit> {
    public static final FloatSink INSTANCE = new FloatSink();

    public FloatSink() {
        // The argument 1 is the arity passed to Lambda, matching Function1.
        super(1);
    }

    // Intentionally ignores the value.
    public final void consume(float value) {
    }

    @Override
    public Unit invoke(Float f) {
        // Unboxes the argument, so a null Float throws NullPointerException before consume runs.
        consume(f.floatValue());
        return Unit.INSTANCE;
    }
}
