/*
 * Shows a sign-in button from ButtonsKt2 wired to a stored no-op handler, or skips the body when
 * (i & 3) equals 2 and composer.j() is true.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda14 implements af5 {
    public static final ButtonsLambda14 INSTANCE = new ButtonsLambda14();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(1020139550, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-14.<anonymous> (Buttons.kt:592)");
            }
            // Remembered no-op click handler
            composer.X(893702610);
            Object remembered = composer.D();
            // The he2.a_4.a() sentinel from composer.D() means nothing is stored yet, so a new
            // lambda is saved with composer.t; later passes reuse that one.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.GoogleSignInButton(onClick, composer, 6);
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
