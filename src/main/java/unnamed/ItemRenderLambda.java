/*
 * Composes one row of the yarn list for the lazy list's indexed item content. It reads the group
 * at the index, remembers a GroupClickHandler for that group and calls groupedYarnItem. It then
 * adds a 16dp spacer below the row. Only the row at index 0 is drawn with showAvailable set.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import no.velmetia.knit.domain.MeasurementSystem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

/* compiled from: YarnStorage.kt */
public final class ItemRenderLambda extends Lambda implements Handler2 {
    public final List $groups;
    public final Context $context;
    public final MeasurementSystem $system;
    public final Function1 $onYarnClick;
    public final Function1 $onOpenYarnListing;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * itemScope owns bits 0x6 of changed and index owns bits 0x30. A slot the caller left at 0 is
     * compared here: the upper bit (4 or 32) means the value changed, the lower bit (2 or 16)
     * means it is the same.
     */
    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // (dirty & 0x93) equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear. For
        // example, itemScope flag 2, index flag 16 and caller bit 128 give 146. In that case
        // shouldExecute may skip the body. dirty & 1 is passed on as the force bit.
        if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        GroupedYarn groupedYarn = (GroupedYarn) this.$groups.get(index);
        composer.startReplaceGroup(966723381);
        Context context = this.$context;
        MeasurementSystem measurementSystem = this.$system;
        composer.startReplaceGroup(1001022090);
        // The handler is rebuilt only when the group instance or either callback changes.
        // Otherwise the same onClick object reaches groupedYarnItem on each recomposition, which
        // lets that call's onClick slot read as unchanged.
        boolean handlerChanged = composer.changedInstance(groupedYarn) | composer.changed(this.$onYarnClick) | composer.changed(this.$onOpenYarnListing);
        Object handlerValue = composer.rememberedValue();
        if (handlerChanged || handlerValue == Composer.Companion.getEmpty()) {
            handlerValue = new GroupClickHandler(groupedYarn, this.$onYarnClick, this.$onOpenYarnListing);
            composer.updateRememberedValue(handlerValue);
        }
        Function0 onClick = (Function0) handlerValue;
        composer.endReplaceGroup();
        // index == 0 becomes showAvailable, so the Available label can appear only on the first
        // group row.
        YarnStorageKt.groupedYarnItem(groupedYarn, context, measurementSystem, onClick, index == 0, composer, 0);
        SpacersKt.verticalSpacer(Dp.constructorImpl(16), composer, 6);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ItemRenderLambda(List groups, Context context, MeasurementSystem measurementSystem, Function1 onYarnClick, Function1 onOpenYarnListing) {
        super(4);
        this.$groups = groups;
        this.$context = context;
        this.$system = measurementSystem;
        this.$onYarnClick = onYarnClick;
        this.$onOpenYarnListing = onOpenYarnListing;
    }
}
