/*
 * Shows a small bordered button with the borderedButtonIcon drawable and a stored no-op handler;
 * in this call the click handler comes before the label rather than after it.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda3 implements af5 {
    public static final ButtonsLambda3 INSTANCE = new ButtonsLambda3();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-371567904, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-3.<anonymous> (Buttons.kt:470)");
            }
            // The icon id is read before the stored-handler section and passed as the third
            // argument.
            int icon = Drawables.borderedButtonIcon;
            // Remembered no-op click handler
            composer.X(-323610776);
            Object remembered = composer.D();
            // A new lambda is stored with composer.t only when composer.D() returns the
            // he2.a_4.a() sentinel.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.SmallBorderedButton(onClick, "Small Bordered Button", icon, 0L, 0L, 0.0f, composer, 54, 56);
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
