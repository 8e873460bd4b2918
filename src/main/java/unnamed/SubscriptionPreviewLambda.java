/*
 * Hands UpgradeScreenLambdas.lambda7 to ThemeKt.AppTheme as its content. It keeps the skip check
 * and trace bracket of the other singletons, and its trace key matches lambda8.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Wraps the upgrade screen content in the app theme.
public final class SubscriptionPreviewLambda implements Function2 {
    public static final SubscriptionPreviewLambda INSTANCE = new SubscriptionPreviewLambda();

    public final void render(Composer composer, int i) {
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(608585803, i, -1, "no.velmetia.knit.screens.profile.buysubscription.ComposableSingletons$UpgradeNoTrialScreenKt.lambda-8.<anonymous> (UpgradeNoTrialScreen.kt:242)");
        }
        // The content is the wrapper around PackageSelectorLambda, which carries that singleton's
        // key.
        ThemeKt.AppTheme(false, UpgradeScreenLambdas.INSTANCE.getLambda7(), composer, 48, 1);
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
