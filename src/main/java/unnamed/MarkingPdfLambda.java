/*
 * Emits one feature row of the upgrade screen inside a single layout node. It creates or reuses
 * the node, sets its measure policy, locals, key hash and modifier through Updater, then draws the
 * marker icon with its title and description strings. INSTANCE is wrapped by
 * UpgradeScreenLambdas.lambda4 under the key it traces with here.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

// Padded box showing the PDF marking feature row.
public final class MarkingPdfLambda implements Function2 {
    public static final MarkingPdfLambda INSTANCE = new MarkingPdfLambda();

    public final void render(Composer composer, int i) {
        // If i & 3 equals 2 and composer.j() is true, composer.N() runs and render returns without
        // emitting.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        // P and O run only while ComposerKt.H() is true and always as a pair around the body.
        if (ComposerKt.H()) {
            ComposerKt.P(-1010290471, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-4.<anonymous> (UpgradeNoTrialScreen.kt:201)");
        }
        androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f.i(androidx.compose.ui.e.a_4, p04.j(24));
        MeasurePolicy measurePolicy = rb0.g(ba.a_4.o(), false);
        int keyHash = qd2.a(composer, 0);
        rf2 localMap = composer.r();
        androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.m0;
        Function0 factory = companion.a();
        // composer.J() opens the node and composer.w() closes it, with the child call kept between
        // them. g() chooses between creating the node through factory and calling s().
        if (composer.k() == null) {
            qd2.c();
        }
        composer.J();
        if (composer.g()) {
            composer.G(factory);
        } else {
            composer.s();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, companion.e());
        Updater.c(updater, localMap, companion.g());
        Function2 keyHashSetter = companion.b();
        // The key hash is rewritten only when updater.g() is true or the stored value differs, so
        // an unchanged hash skips both calls.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.subscriptionFeatureItem(R.drawable.ic_marker, m7d.d(R.string.MarkingInPDF, composer, 6), m7d.d(R.string.MarkingInPDFDescription, composer, 6), (he2) composer, 6);
        composer.w();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
