/*
 * Shows a primary button labelled "Small Bordered Button" with a stored no-op handler; the call is
 * the same as in ButtonsLambda5 apart from the trailing ints 24630 and 492.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda7 implements af5 {
    public static final ButtonsLambda7 INSTANCE = new ButtonsLambda7();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // Skips only when (i & 3) equals 2 and composer.j() is true.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-898765159, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-7.<anonymous> (Buttons.kt:501)");
            }
            // Remembered no-op click handler
            composer.X(1411654348);
            Object remembered = composer.D();
            // The sentinel from he2.a_4.a() marks that no handler is stored yet, so one is created
            // and saved with composer.t.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.PrimaryButton("Small Bordered Button", onClick, null, false, false, false, null, 0L, null, composer, 24630, 492);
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
