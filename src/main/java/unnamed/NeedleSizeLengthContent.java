/*
 * Composable body for the size-and-length slot of a ProjectListItem. It draws a needle size tag,
 * formatted in the measurement system chosen for needle sizes, followed by an 8 dp spacer, then a
 * needle length tag in the system chosen for lengths. Each part appears only when its value is
 * non-null, and NeedleProjectUsageCard creates this only when at least one of them is.
 */
package unnamed;

import android.content.Context;

import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class NeedleSizeLengthContent implements Function3 {
    public final Context context;
    public final ProjectNeedle needle;

    public NeedleSizeLengthContent(ProjectNeedle projectNeedle, Context context, MeasurementsState measurementsState) {
        this.needle = projectNeedle;
        this.context = context;
        this.measurements = measurementsState;
    }

    /**
     * Consulted separately for needleSize and needleLength, so each can use its own unit system.
     */
    public final MeasurementsState measurements;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ProjectListItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ProjectListItemScope ProjectListItem, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ProjectListItem, "$this$ProjectListItem");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1800057078, i, -1, "no.velmetia.knit.screens.needles.details.NeedleProjectUsageCard.<anonymous>.<anonymous>.<anonymous> (NeedleUsagesSection.kt:60)");
        }
        // The optional size branch sits in its own replace group, so the slots that follow keep
        // their composition positions whether or not a size is present.
        composer.startReplaceGroup(-126992906);
        if (this.needle.getNeedleSize() != null) {
            // The spacer comes only with the size: size set and length null gives one tag plus
            // spacer, while size null and length set gives just the length tag.
            PatternTagsKt.smallNumberTag(null, MeasurementUnitsKt.formatProjectNeedleSize(this.needle, this.context, MeasurementStateKt.systemFor(this.measurements, MeasurementType.needleSize)), composer, 0, 1);
            SpacerKt.HorizontalSpacer(Dp.m4092constructorimpl(8), composer, 6);
        }
        composer.endReplaceGroup();
        // Drawn outside the group, since nothing follows it.
        if (this.needle.getNeedleLength() != null) {
            PatternTagsKt.smallNumberTag(null, MeasurementUnitsKt.formatNullableLength(this.needle.getNeedleLength(), this.context, MeasurementStateKt.systemFor(this.measurements, MeasurementType.needleLength)), composer, 0, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
