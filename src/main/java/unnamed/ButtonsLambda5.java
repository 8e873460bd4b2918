/*
 * Shows a primary button with the label "Small Bordered Button" and a stored no-op handler; the
 * remaining arguments are null, false or 0L.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda5 implements af5 {
    public static final ButtonsLambda5 INSTANCE = new ButtonsLambda5();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // The body runs unless (i & 3) equals 2 and composer.j() is true; e.g. i = 6 with j() true
        // is skipped.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-2082823499, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-5.<anonymous> (Buttons.kt:486)");
            }
            // Remembered no-op click handler
            composer.X(-1603461846);
            Object remembered = composer.D();
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            // Matches ButtonsLambda7's call except for the trailing ints, 54 and 508 here.
            ButtonsKt2.PrimaryButton("Small Bordered Button", onClick, null, false, false, false, null, 0L, null, composer, 54, 508);
            if (oe2.H()) {
                oe2.O();
            }
        } else {
            composer.N();
        }
    }

    private static final sde noOp() {
        return sde.a;
    }
}
