/*
 * Renders the upgrade content with fixed state. Two callbacks that ignore their input are kept in
 * composer slots, and a BuySubscriptionViewState built from success states is passed with them to
 * UpgradeNoTrialContent. SubscriptionPreviewLambda reaches this code through
 * UpgradeScreenLambdas.lambda7.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.models.UIState;

// Upgrade screen with an empty package list and no-op callbacks.
public final class PackageSelectorLambda implements Function2 {
    public static final PackageSelectorLambda INSTANCE = new PackageSelectorLambda();

    private static final Unit noOpClose() {
        return Unit.a;
    }

    /**
     * Ignores pkg and returns Unit.a, so selecting a package changes nothing.
     */
    public static final Unit noOpPackageSelected(com.revenuecat.purchases.Package pkg) {
        return Unit.a;
    }

    public final void render(Composer composer, int i) {
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(-1919871334, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-7.<anonymous> (UpgradeNoTrialScreen.kt:243)");
        }
        // Each callback sits in its own group, opened by X with a fixed key and closed by R. It is
        // created and stored with t only when D() returns the Composer.a_4.a() marker, and later
        // passes reuse the stored instance.
        composer.X(-2037247133);
        Object cachedOnClose = composer.D();
        Composer.Companion companion = Composer.a_4;
        if (cachedOnClose == companion.a()) {
            cachedOnClose = new Function0() {
                @Override
                public final Object invoke() {
                    return PackageSelectorLambda.noOpClose();
                }
            };
            composer.t(cachedOnClose);
        }
        Function0 onClose = (Function0) cachedOnClose;
        composer.R();
        // Both UIState fields are Success, one wrapping CollectionsKt.n() and one wrapping false.
        // The other object arguments are null.
        BuySubscriptionViewState buySubscriptionViewState = new BuySubscriptionViewState(null, new UIState.Success(CollectionsKt.n()), null, new UIState.Success(Boolean.FALSE), null, null, 53, null);
        composer.X(-2037239868);
        Object cachedOnPackageSelected = composer.D();
        if (cachedOnPackageSelected == companion.a()) {
            cachedOnPackageSelected = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return PackageSelectorLambda.noOpPackageSelected((com.revenuecat.purchases.Package) obj);
                }
            };
            composer.t(cachedOnPackageSelected);
        }
        // The same X, D, t, R sequence as above, with a separate group key so the two cached
        // objects do not share a slot.
        Function1 onPackageSelected = (Function1) cachedOnPackageSelected;
        composer.R();
        UpgradeNoTrialScreenKt.UpgradeNoTrialContent(onClose, buySubscriptionViewState, onPackageSelected, composer, 390);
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
