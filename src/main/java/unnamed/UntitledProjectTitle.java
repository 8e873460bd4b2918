/*
 * Singleton composable function that returns the localized untitled project name;
 * NeedleProjectUsageCard passes it to titleOrDefault as the fallback title.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: NeedleUsagesSection.kt */
public final class UntitledProjectTitle implements Function2 {
    public static final UntitledProjectTitle INSTANCE = new UntitledProjectTitle();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the int flags and returns the string from the typed invoke.
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    public final String invoke(Composer composer, int i) {
        // The replace group and the optional trace events wrap the resource lookup and are closed
        // in reverse order before returning.
        composer.startReplaceGroup(-789202066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-789202066, i, -1, "no.velmetia.knit.screens.needles.details.NeedleProjectUsageCard.<anonymous>.<anonymous>.<anonymous> (NeedleUsagesSection.kt:48)");
        }
        String strStringResource = StringResources_androidKt.stringResource(R.string.UntitledProjectName, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return strStringResource;
    }
}
