/*
 * Lazy-grid item body that shows a loading indicator inside a box node. render checks the change
 * mask, builds the box from boxModifier and an rb0.g measure policy, writes its properties through
 * Updater, then calls LoadingIndicator.show. It is registered as
 * PatternsGridSingletons.gridItemLambda under key 683965275, and invoke casts the item scope,
 * composer and mask before delegating.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

public final class GridItemLambda implements Function3 {
    public static final GridItemLambda INSTANCE = new GridItemLambda();

    public final void render(qc7 item, Composer composer, int i) {
        Intrinsics.h(item, "$this$item");
        // This three-argument form tests bits 1 and 16. For i = 16, 16 & 17 == 16, so only
        // composer.N() runs when composer.j() is true; i = 17 or i = 0 renders.
        if ((i & 17) == 16 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(683965275, i, -1, "no.velmetia.knit.screens.shop.ComposableSingletons$PatternsGridComponentsKt.lambda-1.<anonymous> (PatternsGridComponents.kt:94)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // boxModifier chains g.h and then g.i with p04.j(100). The indicator's own modifier
            // below uses p04.j(40) and p04.j(16).
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.i(androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null), p04.j(100));
            MeasurePolicy measurePolicy = rb0.g(ba.a_4.e(), false);
            int keyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, boxModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory = nodeCompanion.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, measurePolicy, nodeCompanion.e());
            Updater.c(nodeComposer, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // As in the other node builders, the key hash is set only when composer.g() is true or
            // D() holds a different value.
            if (nodeComposer.g() || !Intrinsics.c(nodeComposer.D(), keyHash)) {
                nodeComposer.t(keyHash);
                nodeComposer.y(keyHash, setKeyHash);
            }
            Updater.c(nodeComposer, materializedModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.c columnScope = androidx.compose.foundation.layout.c.a;
            LoadingIndicator.show(androidx.compose.foundation.layout.f.k(androidx.compose.foundation.layout.g.i(androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null), p04.j(40)), 0.0f, p04.j(16), 1, null), 0L, composer, 6, 2);
            composer.w();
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
