/*
 * Draws the plus icon in a composable slot: the shared INSTANCE takes a Composer and a change
 * mask, loads the ic_plus drawable as a painter and passes it with ColorTokens.getIconTint() to
 * t16.b, with trace events around the work only while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

public final class AddIconLambda implements Function2 {

    public static final AddIconLambda INSTANCE = new AddIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer is skipping; a
        // mask of 6 (6 & 3 = 2) may skip, while 0 or 1 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2060967370, i, -1, "no.velmetia.knit.screens.needles.ComposableSingletons$NeedleSchemaComponentsKt.lambda-7.<anonymous> (NeedleSchemaComponents.kt:194)");
        }
        t16.b(PainterResources_androidKt.painterResource(R.drawable.ic_plus, composer, 6), null, null, ColorTokens.getIconTint(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
