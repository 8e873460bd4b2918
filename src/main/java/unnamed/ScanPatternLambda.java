/*
 * Emits the pattern scanning feature row inside a single layout node. It creates or reuses the
 * node, sets measure policy, locals, key hash and modifier through Updater, then draws the pattern
 * book icon with a title and a description. UpgradeScreenLambdas.lambda6 wraps INSTANCE with the
 * key used in this trace.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

// Padded box showing the pattern scanning feature row.
public final class ScanPatternLambda implements Function2 {
    public static final ScanPatternLambda INSTANCE = new ScanPatternLambda();

    public final void render(Composer composer, int i) {
        // With i & 3 equal to 2 and composer.j() true, composer.N() is called and render ends
        // early.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        // While ComposerKt.H() is true, P here is matched by O after the body.
        if (ComposerKt.H()) {
            ComposerKt.P(991595799, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-6.<anonymous> (UpgradeNoTrialScreen.kt:225)");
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
        // Everything from composer.J() to composer.w() belongs to this node. The factory builds it
        // when composer.g() is true; otherwise s() is called.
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
        // A matching key hash from D() with g() false leaves the stored hash untouched.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.subscriptionFeatureItem(R.drawable.ic_book_patterns, m7d.d(R.string.ScanPattern, composer, 6), m7d.d(R.string.ScanPatternDescription, composer, 6), (he2) composer, 6);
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
