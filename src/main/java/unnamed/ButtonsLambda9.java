/*
 * Shows a small secondary button labelled "Small secondary button" with a stored no-op handler;
 * ButtonsLambda10 makes the same call but passes Drawables.buttonIcon where this one passes null,
 * and trailing ints 54 and 444 instead of 54 and 508.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda9 implements af5 {
    public static final ButtonsLambda9 INSTANCE = new ButtonsLambda9();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(966245836, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-9.<anonymous> (Buttons.kt:517)");
            }
            // Remembered no-op click handler
            composer.X(131803022);
            Object remembered = composer.D();
            // The lambda is created and stored with composer.t only while composer.D() returns the
            // he2.a_4.a() sentinel.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.SmallSecondaryButton("Small secondary button", onClick, null, false, false, null, null, null, null, composer, 54, 508);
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
