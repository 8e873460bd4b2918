/*
 * Emits the offline feature row inside one layout node. It creates or reuses the node, writes
 * measure policy, locals, key hash and modifier through Updater, and then draws the flight icon
 * with a title and a description string. UpgradeScreenLambdas.lambda1 wraps INSTANCE using the
 * same key this render traces with.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

// Padded box showing the offline feature row.
public final class OfflineFeatureLambda implements Function2 {
    public static final OfflineFeatureLambda INSTANCE = new OfflineFeatureLambda();

    public final void render(Composer composer, int i) {
        // render emits nothing when i & 3 equals 2 and composer.j() is true; it calls composer.N()
        // and returns instead.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        // ComposerKt.P and ComposerKt.O form a matched pair, both guarded by ComposerKt.H().
        if (ComposerKt.H()) {
            ComposerKt.P(-2132621646, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-1.<anonymous> (UpgradeNoTrialScreen.kt:165)");
        }
        androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f.i(androidx.compose.ui.e.a_4, p04.j(24));
        MeasurePolicy measurePolicy = rb0.g(ba.a_4.o(), false);
        int keyHash = qd2.a(composer, 0);
        rf2 localMap = composer.r();
        androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.m0;
        Function0 factory = companion.a();
        if (composer.k() == null) {
            qd2.c();
        }
        // The node stays open from composer.J() to composer.w(), and the feature item must be
        // emitted inside that span. g() decides whether factory builds it or s() is called.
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
        // When g() is false and D() already holds keyHash, the t and y calls are skipped.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.subscriptionFeatureItem(R.drawable.ic_flight, m7d.d(R.string.PlusFeatureOfflineTitle, composer, 6), m7d.d(R.string.PlusFeatureOfflineDescription, composer, 6), (he2) composer, 6);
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
