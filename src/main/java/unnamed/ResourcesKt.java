/*
 * Composable lookup of a pluralized string from the resources of the composition's current
 * context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class ResourcesKt {
    public static final String quantityStringResource(int id, int quantity, Object[] formatArgs, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // This group must be closed by endReplaceGroup before returning. The trace start and trace
        // end are both skipped unless a trace is in progress.
        composer.startReplaceGroup(-1933102986);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1933102986, changed, -1, "no.velmetia.knit.extensions.quantityStringResource (Resources.kt:7)");
        }
        // The context comes from LocalContext, so the string comes from whatever context the
        // composition provides. formatArgs is copied before being passed as varargs.
        String s = ((Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(s, "getQuantityString(...)");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return s;
    }
}
