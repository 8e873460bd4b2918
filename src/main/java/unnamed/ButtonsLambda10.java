/*
 * Shows a small secondary button labelled "Small" with the buttonIcon drawable and a stored no-op
 * click handler, or skips the body when the changed flags and composer.j() allow it.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda10 implements af5 {
    public static final ButtonsLambda10 INSTANCE = new ButtonsLambda10();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-300840531, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-10.<anonymous> (Buttons.kt:525)");
            }
            // Remembered no-op click handler
            composer.X(-841598100);
            Object remembered = composer.D();
            // The he2.a_4.a() sentinel means nothing is stored yet, so the lambda is built and
            // saved with composer.t once; later passes get the same instance back from
            // composer.D().
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.SmallSecondaryButton("Small", onClick, null, false, false, null, Drawables.buttonIcon, null, null, composer, 54, 444);
            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }
    }

    public static final sde noOp() {
        return sde.a;
    }
}
