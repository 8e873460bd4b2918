/*
 * Lazy-grid item body, registered as PatternsGridSingletons.gridSpacerLambda under key 1357096004.
 * It emits a single rb0.a node whose modifier chains g.h and g.i with p04.j(24).
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class GridSpacerLambda implements Function3 {
    public static final GridSpacerLambda INSTANCE = new GridSpacerLambda();

    public final void render(qc7 item, Composer composer, int i) {
        Intrinsics.h(item, "$this$item");
        // With i = 16, only composer.N() runs when composer.j() is true. With i = 17 the mask test
        // fails, so the node is emitted.
        if ((i & 17) == 16 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1357096004, i, -1, "no.velmetia.knit.screens.shop.ComposableSingletons$PatternsGridComponentsKt.lambda-2.<anonymous> (PatternsGridComponents.kt:113)");
            }
            rb0.a(androidx.compose.foundation.layout.g.i(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), p04.j(24)), composer, 6);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((qc7) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
