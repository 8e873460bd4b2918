/*
 * Shows the other sign-in button from ButtonsKt2 with a stored no-op handler; the trailing 6 is
 * passed as-is, as in ButtonsLambda14.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda16 implements af5 {
    public static final ButtonsLambda16 INSTANCE = new ButtonsLambda16();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // The body is skipped only when (i & 3) equals 2 and composer.j() is true; e.g. i = 3
        // always draws.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1849858245, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-16.<anonymous> (Buttons.kt:638)");
            }
            // Remembered no-op click handler
            composer.X(-386117580);
            Object remembered = composer.D();
            // A fresh lambda is stored with composer.t only while composer.D() returns the
            // he2.a_4.a() sentinel.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.AppleSignInButton(onClick, composer, 6);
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
