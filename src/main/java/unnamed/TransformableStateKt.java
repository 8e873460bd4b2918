/*
 * Creates x1e states that forward (float, ld9, float) updates to a cf5 callback.
 * transformableStateOf wraps any callback in gk3. rememberTransformableState builds one state and
 * stores it the first time composer.D() returns the he2.a_4.a() marker. Every call is routed
 * through the e1d from ouc.q.
 */
package unnamed;

public abstract class TransformableStateKt {
    /**
     * Zero for both floats and ld9.b.c() for the middle value, with a null fourth argument.
     */
    public static final ci ZERO_TRANSFORM = new ci(0.0F, ld9.b.c(), 0.0F, null);

    public static final x1e transformableStateOf(cf5 onTransformation) {
        return new gk3(onTransformation);
    }

    public static final x1e rememberTransformableState(cf5 onTransformation, he2 composer, int i) {
        if (oe2.H()) {
            oe2.P(1681419281, i, -1, "androidx.compose.foundation.gestures.rememberTransformableState (TransformableState.kt:122)");
        }
        // The e1d is read at call time, so the stored state reaches the value it currently holds,
        // not the callback captured when the state was built.
        final e1d updatedTransformation = ouc.q(onTransformation, composer, i & 14);
        Object remembered = composer.D();
        if (remembered == he2.a_4.a()) {
            // Forwards every transformation to the latest callback.
            final class LatestTransformation extends a97 implements cf5 {
                LatestTransformation() {
                    super(3);
                }

                /**
                 * Boxes the two floats and converts the long through ld9.d before calling the
                 * current callback.
                 */
                public final void invoke(float f, long j, float f2) {
                    ((cf5) updatedTransformation.getValue()).invoke(Float.valueOf(f), ld9.d(j), Float.valueOf(f2));
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke(((Number) obj).floatValue(), ((ld9) obj2).t(), ((Number) obj3).floatValue());
                    return sde.a;
                }
            }
            remembered = transformableStateOf(new LatestTransformation());
            composer.t(remembered);
        }
        x1e transformableState = (x1e) remembered;
        if (oe2.H()) {
            oe2.O();
        }
        return transformableState;
    }
}
