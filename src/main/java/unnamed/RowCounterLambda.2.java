package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

// Padded box showing the row counter feature row.
public final class RowCounterLambda implements Function2 {
    public static final RowCounterLambda INSTANCE = new RowCounterLambda();

    /**
     * The low two bits of i equal to 2 together with a true composer.j() end the method after
     * composer.N().
     */
    public final void render(Composer composer, int i) {
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        // The key matches UpgradeScreenLambdas.lambda5. P and O share the ComposerKt.H() guard and
        // are both past the early return.
        if (ComposerKt.H()) {
            ComposerKt.P(2138136312, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-5.<anonymous> (UpgradeNoTrialScreen.kt:213)");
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
        // FeatureRow stays between composer.J() and composer.w() below.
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
        // The setter runs only when updater.g() is true or the held value differs from keyHash.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.FeatureRow(R.drawable.ic_rowcounter, m7d.d(R.string.RowCounterTitle, composer, 6), m7d.d(R.string.RowCounterDescription, composer, 6), composer, 6);
        composer.w();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast to Number fails for other types. Unit.a is always the result.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
