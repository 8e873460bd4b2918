/*
 * Builds a sample needle form for preview: it creates a Needle from fixed constructor arguments
 * and a new NeedleViewModel, remembers two callbacks that do nothing, and passes all four to
 * NeedleSchemaComponents.needleDataSchema. The same skip check and optional trace events as the
 * label lambdas surround the body.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import no.velmetia.knit.domain.Needle;

public final class NeedleSchemaPreviewLambda implements Function2 {

    public static final NeedleSchemaPreviewLambda INSTANCE = new NeedleSchemaPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2062659481, i, -1, "no.velmetia.knit.screens.needles.ComposableSingletons$NeedleSchemaComponentsKt.lambda-8.<anonymous> (NeedleSchemaComponents.kt:267)");
        }
        Needle needle = new Needle(null, null, null, null, null, null, 0, null, null, null, 1023, null);
        NeedleViewModel needleViewModel = new NeedleViewModel();
        // The preview passes no-op callbacks, remembered across recompositions
        composer.startReplaceGroup(-1318435267);
        // rememberedValue yields the Composer.Companion.getEmpty() sentinel on first composition,
        // so a new lambda is stored only then and the same object comes back on later passes,
        // keeping the argument stable.
        Object rememberedFirst = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(rememberedFirst);
        }
        Function0 firstCallback = (Function0) rememberedFirst;
        // Each startReplaceGroup must be closed by endReplaceGroup before the next opens; the two
        // groups use distinct keys so their remembered slots stay apart.
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1318434339);
        Object rememberedSecond = composer.rememberedValue();
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(rememberedSecond);
        }
        Function0 secondCallback = (Function0) rememberedSecond;
        composer.endReplaceGroup();
        NeedleSchemaComponents.needleDataSchema(needle, needleViewModel, firstCallback, secondCallback, composer, Needle.$stable | 0xd80);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
