/*
 * Draws a placeholder card for the patterns grid: a column-style node holding two rounded,
 * placeholder-colored bars of different sizes with a vertical spacer between them. render builds
 * the node through the composer and Updater, then calls wcd.a twice. The content lambdas for those
 * calls are read from PatternsGridSingletons at render time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

public final class GridCardLambda implements Function2 {
    public static final GridCardLambda INSTANCE = new GridCardLambda();

    public final void render(Composer composer, int i) {
        // For example, i = 2 with composer.j() true runs only composer.N(). Any i whose low two
        // bits are not 2 builds the card.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1961837846, i, -1, "no.velmetia.knit.screens.shop.ComposableSingletons$PatternsGridComponentsKt.lambda-5.<anonymous> (PatternsGridComponents.kt:161)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.f.i(companion, p04.j(16));
            MeasurePolicy measurePolicy = mw1.a(zo.a.a(), ba.a_4.k(), composer, 6);
            int keyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, columnModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory = nodeCompanion.a();
            // When composer.k() is null, qd2.c() is called before composer.J().
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            // composer.G(factory) is used only when composer.g() is true; otherwise composer.s()
            // is called instead.
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, measurePolicy, nodeCompanion.e());
            Updater.c(nodeComposer, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when composer.g() is true or the value from D()
            // differs, so an unchanged hash skips t and y.
            if (nodeComposer.g() || !Intrinsics.c(nodeComposer.D(), keyHash)) {
                nodeComposer.t(keyHash);
                nodeComposer.y(keyHash, setKeyHash);
            }
            Updater.c(nodeComposer, materializedModifier, nodeCompanion.f());
            qw1 scope = qw1.a;
            float barWidth = p04.j(117);
            // barHeight is reused for the spacer below, so the gap between the bars equals the
            // first bar's height of 14.
            float barHeight = 14;
            androidx.compose.ui.e barModifier = androidx.compose.foundation.layout.g.s(companion, barWidth, p04.j(barHeight));
            erb shape = frb.c(p04.j(4));
            long color = ColorTokens.placeholderColor();
            PatternsGridSingletons patternsGridSingletons = PatternsGridSingletons.INSTANCE;
            wcd.a(barModifier, shape, color, 0L, null, 0.0f, patternsGridSingletons.getGridSeparatorLambda(), composer, 1572870, 56);
            Spacers.vertical(p04.j(barHeight), composer, 6);
            // The second bar is 73 by 11, with the same corner shape and color as the 117 by 14
            // bar above.
            wcd.a(androidx.compose.foundation.layout.g.s(companion, p04.j(73), p04.j(11)), frb.c(p04.j(4)), ColorTokens.placeholderColor(), 0L, null, 0.0f, patternsGridSingletons.getGridBlankLambda(), composer, 1572870, 56);
            // Pairs with composer.J() above and comes after both bars are emitted.
            composer.w();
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
