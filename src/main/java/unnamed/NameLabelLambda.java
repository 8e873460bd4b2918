/*
 * Renders the Name placeholder label: the shared INSTANCE resolves the Name string through the
 * Composer and passes it to TextComponents.inputPlaceholderLabel, emitting trace start and end
 * events only while tracing is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.R;

public final class NameLabelLambda implements Function2 {

    public static final NameLabelLambda INSTANCE = new NameLabelLambda();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer is skipping; a
        // mask of 6 (6 & 3 = 2) may skip, while 0 or 1 always renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(897640711, i, -1, "no.velmetia.knit.screens.needles.ComposableSingletons$NeedleSchemaComponentsKt.lambda-4.<anonymous> (NeedleSchemaComponents.kt:121)");
        }
        TextComponents.inputPlaceholderLabel(StringResources_androidKt.stringResource(R.string.Name, composer, 6), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
