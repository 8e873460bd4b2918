/*
 * Composable body that draws the needle quantity tag inside a ProjectListItem. It shows the
 * quantity from the captured ProjectNeedle, a space, and the localized Pcs string, so a quantity
 * of 3 gives "3 " followed by that text. NeedleProjectUsageCard creates it only when the quantity
 * is above zero.
 */
package unnamed;

import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;

public final class NeedleQuantityContent implements Function3 {
    public final ProjectNeedle needle;

    public NeedleQuantityContent(ProjectNeedle projectNeedle) {
        this.needle = projectNeedle;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the third argument as the changed flags and returns Unit.
        invoke((ProjectListItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ProjectListItemScope ProjectListItem, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ProjectListItem, "$this$ProjectListItem");
        // When the flags show nothing to redo and the composer permits skipping, the earlier tag
        // is kept and no trace event starts.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while tracing is active, and each start is matched by the
        // end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-683566200, i, -1, "no.velmetia.knit.screens.needles.details.NeedleProjectUsageCard.<anonymous>.<anonymous>.<anonymous> (NeedleUsagesSection.kt:83)");
        }
        PatternTagsKt.smallNumberTag(null, this.needle.getNeedleQuantity() + " " + StringResources_androidKt.stringResource(R.string.Pcs, composer, 6), composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
