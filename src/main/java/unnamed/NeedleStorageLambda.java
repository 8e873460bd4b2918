/*
 * Emits the needle feature row in a single layout node, following the same sequence as the other
 * feature singletons. It creates or reuses the node, applies the measure policy, locals, key hash
 * and modifier via Updater, then draws the needles icon with its two strings.
 * UpgradeScreenLambdas.lambda2 wraps INSTANCE with the same key traced here.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

// Padded box showing the needle storage feature row.
public final class NeedleStorageLambda implements Function2 {
    public static final NeedleStorageLambda INSTANCE = new NeedleStorageLambda();

    public final void render(Composer composer, int i) {
        // When i & 3 is 2 and composer.j() holds, only composer.N() runs and nothing is emitted.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        // The trace bracket, P here and O at the end, is entered only when ComposerKt.H() is true.
        if (ComposerKt.H()) {
            ComposerKt.P(1282790555, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-2.<anonymous> (UpgradeNoTrialScreen.kt:177)");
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
        // J opens the node and w closes it after the child. When composer.g() is true the node is
        // built through factory; otherwise s() is called.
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
        // The key hash is stored again only when g() is true or it no longer matches the value D()
        // returns.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.subscriptionFeatureItem(R.drawable.ic_needles, m7d.d(R.string.NeedleStorage, composer, 6), m7d.d(R.string.NeedleStorageDescription, composer, 6), (he2) composer, 6);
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
