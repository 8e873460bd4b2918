/*
 * Shows a secondary button labelled "Secondary Button" with the buttonIcon drawable and a stored
 * no-op click handler, unless the changed flags let the body be skipped.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda2 implements af5 {
    public static final ButtonsLambda2 INSTANCE = new ButtonsLambda2();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // Skips when (i & 3) equals 2 and composer.j() is true, calling composer.N() instead.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(1455947331, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-2.<anonymous> (Buttons.kt:462)");
            }
            // Remembered no-op click handler
            composer.X(-1831169817);
            Object remembered = composer.D();
            // Only the he2.a_4.a() sentinel triggers building the lambda, so it is created once
            // and reused afterwards.
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.SecondaryButton("Secondary Button", onClick, null, false, false, false, null, Drawables.buttonIcon, composer, 54, 124);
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
