/*
 * Shows a small primary button with the primaryButtonIcon drawable as its last value argument and
 * a stored no-op handler, skipping the body when the changed flags and composer.j() allow.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda6 implements af5 {
    public static final ButtonsLambda6 INSTANCE = new ButtonsLambda6();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(1568059518, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-6.<anonymous> (Buttons.kt:493)");
            }
            int icon = Drawables.primaryButtonIcon;
            // Remembered no-op click handler
            composer.X(-95903317);
            Object remembered = composer.D();
            // The handler lambda is built only when composer.D() yields the he2.a_4.a() sentinel,
            // then kept with composer.t for later passes.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.SmallPrimaryButton("Small Prmiary Button", onClick, false, false, false, null, 0L, icon, composer, 54, 124);
            // oe2.O() runs only when oe2.H() is true, pairing with the oe2.P call at entry.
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
