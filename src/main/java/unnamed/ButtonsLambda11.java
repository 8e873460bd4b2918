/*
 * Shows a text-only button reading "Text only button" with a stored no-op click handler; the
 * modifier argument is left null.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda11 implements af5 {
    public static final ButtonsLambda11 INSTANCE = new ButtonsLambda11();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // The body runs unless (i & 3) equals 2 and composer.j() is true; e.g. i = 0 always runs
        // it.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1028976448, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-11.<anonymous> (Buttons.kt:533)");
            }
            // Remembered no-op click handler
            composer.X(665960205);
            // composer.D() is read inside the X/R pair; a fresh lambda is stored with composer.t
            // only while D() returns the he2.a_4.a() sentinel.
            Object remembered = composer.D();
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.TextOnlyButton(null, onClick, "Text only button", 0L, false, null, composer, 432, 57);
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
