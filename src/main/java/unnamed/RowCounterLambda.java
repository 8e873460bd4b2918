/*
 * Singleton that serves two composable bodies. As a Function3, invoke unboxes a selected flag and
 * draws the row counter icon with the RowCounter label through t16.b: filled when selected,
 * outlined otherwise. It is registered as rowCounterLambda under key 640131056. As a Function2,
 * invoke renders a node built with p04.j(24) through f.i, holding a subscription feature item made
 * from the row counter icon and the title and description strings.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Padded box showing the row counter feature row.
public final class RowCounterLambda implements Function3, Function2 {
    public static final RowCounterLambda INSTANCE = new RowCounterLambda();

    public final void render(boolean selected, Composer composer, int i) {
        int dirty;
        // When bits 2 and 4 of i are both clear, the flag's state is merged into the mask:
        // composer.b(selected) returning true adds 4, returning false adds 2. Otherwise the
        // caller's mask is kept as is.
        if ((i & 6) == 0) {
            dirty = (composer.b(selected) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // For example, i = 16 with composer.b false gives dirty = 18, and 18 & 19 == 18, so
        // composer.j() decides whether only composer.N() runs. With i = 0 and b true, dirty is 4
        // and the icon is always drawn.
        if ((dirty & 19) == 18 && composer.j()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(640131056, dirty, -1, "no.velmetia.knit.screens.knittingPattern.knittingInstruction.ComposableSingletons$KnittingInstructionComponentsKt.lambda-2.<anonymous> (KnittingInstructionComponents.kt:196)");
        }
        if (selected) {
            // Each branch is bracketed by composer.X, with its own integer, and composer.R(), so
            // the filled and outlined variants pass different keys.
            composer.X(660176279);
            t16.b(qn9.c(R.drawable.ic_rowcounter_filled, composer, 6), m7d.d(R.string.RowCounter, composer, 6), null, j38.a.a(composer, j38.b).e(), composer, 0, 4);
            composer.R();
        } else {
            composer.X(660525246);
            t16.b(qn9.c(R.drawable.ic_rowcounter, composer, 6), m7d.d(R.string.RowCounter, composer, 6), null, j38.a.a(composer, j38.b).e(), composer, 0, 4);
            composer.R();
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object selected, Object composer, Object changed) {
        render(((Boolean) selected).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * In the two-argument body, i = 2 with composer.j() true calls only composer.N() and returns
     * early; otherwise the node below is built.
     */
    public final void render(Composer composer, int i) {
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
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
        // The key hash is boxed and written through t and y only when composer.g() is true or D()
        // returns a different value.
        if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.y(Integer.valueOf(keyHash), keyHashSetter);
        }
        Updater.c(updater, materialized, companion.f());
        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        BuySubscriptionComponents.subscriptionFeatureItem(R.drawable.ic_rowcounter, m7d.d(R.string.RowCounterTitle, composer, 6), m7d.d(R.string.RowCounterDescription, composer, 6), (he2) composer, 6);
        composer.w();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return unnamed.Unit.a;
    }
}
