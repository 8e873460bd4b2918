/*
 * Draws one icon from the leadingIcon drawable with its localized description and a colour read
 * from the p27 theme, unless the changed flags let the whole body be skipped.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda1 implements af5 {
    public static final ButtonsLambda1 INSTANCE = new ButtonsLambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        // Skips only when (i & 3) equals 2 and composer.j() is true, calling composer.N() instead;
        // e.g. i = 1 always draws.
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1769896300, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-1.<anonymous> (Buttons.kt:400)");
            }
            s16.b(qn9.c(Drawables.leadingIcon, composer, 0), m7d.d(Strings.leadingIconDescription, composer, 0), null, p27.a.a(composer, p27.b).d(), composer, 0, 4);
            if (oe2.H()) {
                oe2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
