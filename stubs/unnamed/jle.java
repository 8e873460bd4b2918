package unnamed;

import unnamed.bridge.Handle;

/** R8 name of androidx.compose.animation.core.VectorConvertersKt: b(Dp.Companion), d(Float companion) = getVectorConverter. */
public final class jle {
    private jle() {}

    public static b6e b(Object dpCompanion) {
        return new Converter(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion));
    }

    public static b6e d(Object floatCompanion) {
        return new Converter(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(
                kotlin.jvm.internal.FloatCompanionObject.INSTANCE));
    }

    /** A real TwoWayConverter under the name b6e. */
    static final class Converter extends Handle implements b6e {
        Converter(Object real) { super(real); }
    }
}
