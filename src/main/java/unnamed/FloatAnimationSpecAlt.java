/*
 * Supplies the float animation spec that KnitTopBar uses for the title alpha. invoke casts its
 * arguments and calls createSpec, which returns ki.h(0.0F, 0.0F, null, 7, null) between X and R
 * calls keyed -522164544, the same values FloatAnimationSpec uses.
 */
package unnamed;

public final class FloatAnimationSpecAlt extends a97 implements cf5 {
    public static final FloatAnimationSpecAlt INSTANCE = new FloatAnimationSpecAlt();

    public FloatAnimationSpecAlt() {
        super(3);
    }

    public final dzc createSpec(k2e.b segment, he2 composer, int changed) {
        composer.X(-522164544);
        if (oe2.H()) {
            oe2.P(-522164544, changed, -1, "androidx.compose.animation.core.animateFloat.<anonymous> (Transition.kt:1920)");
        }
        dzc spec = ki.h(0.0F, 0.0F, null, 7, null);
        if (oe2.H()) {
            oe2.O();
        }
        composer.R();
        return spec;
    }

    @Override
    public Object invoke(Object segmentArg, Object composerArg, Object changedArg) {
        return createSpec((k2e.b) segmentArg, (he2) composerArg, ((Number) changedArg).intValue());
    }
}
