/*
 * Stateless Function3 singleton for an AnimatedVisibility content slot that draws
 * UpdateAvailableIndicator with a modifier chain ending in a 44-unit Dp value. It checks no
 * $changed bits, so the body runs on every call. The three-argument Object overload casts the
 * first two arguments and unboxes the Int before calling the typed invoke, then returns Unit.a.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class KnittingPatternCardLambda1 implements Function3 {
    public static final KnittingPatternCardLambda1 INSTANCE = new KnittingPatternCardLambda1();

    public KnittingPatternCardLambda1() {
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.h(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.H()) {
            ComposerKt.P(-106705887, $changed, -1, "no.velmetia.knit.components.pattern.ComposableSingletons$KnittingPatternCardViewKt.lambda-1.<anonymous> (KnittingPatternCardView.kt:134)");
        }
        KnittingPatternCardKt.UpdateAvailableIndicator(androidx.compose.foundation.layout.g.i(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), Dp.j(44)), $composer, 6, 0);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
