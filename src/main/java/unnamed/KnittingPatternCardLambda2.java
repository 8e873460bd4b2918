/*
 * Stateless Function3 singleton for an AnimatedVisibility content slot that draws SuccessIndicator
 * with the PatternIsUpdated string resource and a modifier chain ending in a 44-unit Dp value. The
 * final 4 marks the null third argument as a default. It checks no $changed bits, so the body runs
 * on every call, and the Object overload casts and unboxes before delegating, then returns Unit.a.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class KnittingPatternCardLambda2 implements Function3 {
    public static final KnittingPatternCardLambda2 INSTANCE = new KnittingPatternCardLambda2();

    public KnittingPatternCardLambda2() {
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.h(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.H()) {
            ComposerKt.P(1212988504, $changed, -1, "no.velmetia.knit.components.pattern.ComposableSingletons$KnittingPatternCardViewKt.lambda-2.<anonymous> (KnittingPatternCardView.kt:145)");
        }
        KnittingPatternCardKt.SuccessIndicator(androidx.compose.foundation.layout.g.i(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), Dp.j(44)), StringResourcesKt.d(R.string.PatternIsUpdated, $composer, 6), null, $composer, 6, 4);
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
