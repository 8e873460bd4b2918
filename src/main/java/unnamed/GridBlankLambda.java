/*
 * Composable body registered as PatternsGridSingletons.gridBlankLambda under key 1995236415. Its
 * render emits no UI beyond the guarded ComposerKt.P and ComposerKt.O pair, and GridCardLambda
 * passes it as the content of the second placeholder bar.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GridBlankLambda implements Function2 {
    public static final GridBlankLambda INSTANCE = new GridBlankLambda();

    public final void render(Composer composer, int i) {
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1995236415, i, -1, "no.velmetia.knit.screens.shop.ComposableSingletons$PatternsGridComponentsKt.lambda-4.<anonymous> (PatternsGridComponents.kt:174)");
            }
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
