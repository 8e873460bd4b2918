/*
 * Emits the yarn feature row inside one layout node. It creates or reuses the node, writes measure
 * policy, locals, key hash and modifier through Updater, then draws the yarn icon with a title and
 * a description string. UpgradeScreenLambdas.lambda3 wraps INSTANCE under the key this render
 * traces with.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

// Padded box showing the yarn storage feature row.
public final class YarnStorageLambda implements Function2 {
    public static final YarnStorageLambda INSTANCE = new YarnStorageLambda();

    public final void render(Composer composer, int i) {
        // Returns after composer.N() without emitting when i & 3 equals 2 and composer.j() is
        // true.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        // P and its closing O are both reached only under ComposerKt.H().
        if (ComposerKt.H()) {
            ComposerKt.P(136250042, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-3.<anonymous> (UpgradeNoTrialScreen.kt:189)");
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
        // composer.J() and composer.w() bracket the node, so the feature item has to stay inside
        // them. composer.g() selects the factory path over s().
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
        // Only a fresh node from g() or a changed value from D() causes the hash to be written
        // again.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.subscriptionFeatureItem(R.drawable.ic_yarn, m7d.d(R.string.YarnStorage, composer, 6), m7d.d(R.string.YarnStorageDescription, composer, 6), (he2) composer, 6);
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
