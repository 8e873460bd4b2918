/*
 * Supplies the animation spec for KnitTopBar's elevation animation. invoke casts its three
 * arguments and calls createSpec, which returns the spec built by ki.h with a p04 value made from
 * yre.a(p04.b). The keyed X and R calls enclose that work, and KnitTopBar uses the shared
 * INSTANCE.
 */
package unnamed;

public final class DpAnimationSpec extends a97 implements cf5 {
    public static final DpAnimationSpec INSTANCE = new DpAnimationSpec();

    public DpAnimationSpec() {
        super(3);
    }

    public final dzc createSpec(k2e.b segment, he2 composer, int changed) {
        composer.X(-575880366);
        if (oe2.H()) {
            oe2.P(-575880366, changed, -1, "androidx.compose.animation.core.animateDp.<anonymous> (Transition.kt:1950)");
        }
        dzc spec = ki.h(0.0F, 0.0F, p04.g(yre.a(p04.b)), 3, null);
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
