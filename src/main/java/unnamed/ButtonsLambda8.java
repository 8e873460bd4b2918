/*
 * Shows a filter button labelled "Choice" with two separate stored no-op handlers, each read and
 * stored in its own X/R section with a distinct key.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda8 implements af5 {
    public static final ButtonsLambda8 INSTANCE = new ButtonsLambda8();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-569120863, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-8.<anonymous> (Buttons.kt:509)");
            }
            // Remembered no-op handlers for both choices
            composer.X(-1375755475);
            Object firstRemembered = composer.D();
            // companion is read once and its a() sentinel is compared for both slots.
            he2.a companion = he2.a_4;
            if (firstRemembered == companion.a()) {
                firstRemembered = (ke5) () -> noOpFirst();
                composer.t(firstRemembered);
            }
            ke5 onFirstClick = (ke5) firstRemembered;
            composer.R();
            // Second section, opened after the first is closed, with a different key than
            // -1375755475.
            composer.X(-1375754867);
            Object secondRemembered = composer.D();
            if (secondRemembered == companion.a()) {
                secondRemembered = (ke5) () -> noOpSecond();
                composer.t(secondRemembered);
            }
            ke5 onSecondClick = (ke5) secondRemembered;
            composer.R();
            // Both handlers do nothing, so whichever one FilterButton calls has no effect here;
            // the trailing 438 is passed unchanged.
            ButtonsKt2.FilterButton("Choice", onFirstClick, onSecondClick, composer, 438);
            if (oe2.H()) {
                oe2.O();
                return;
            }
            return;
        }
        // Reached only when the skip test holds: (i & 3) equals 2 and composer.j() is true.
        composer.N();
    }

    private static final sde noOpFirst() {
        return sde.a;
    }

    public static final sde noOpSecond() {
        return sde.a;
    }
}
