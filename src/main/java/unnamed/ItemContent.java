/*
 * Draws one row of the needle list inside a lazy list. Given the item scope and an index, it
 * fetches that NeedleGroup from the captured list and draws it with NeedleStorage.NeedleTypeItem.
 * The open-listing callback is wrapped in a remembered ClickForwarder. Change flags decide whether
 * this work runs or the previous output is kept.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemContent extends Lambda implements Function4 {
    public final List $items;
    public final Function1 $onOpenNeedleListing;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int $dirty;
        // When $changed leaves the scope bits (mask 6) at 0, the composer compares the scope
        // itself, giving 4 for changed and 2 for unchanged; the index bits at 0x30 get 32 or 16
        // the same way.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }

        // The first argument is true unless the flags under 0x93 read 146, which means both inputs
        // are unchanged and bit 0 is clear; when shouldExecute declines, the group is skipped and
        // the earlier output is kept.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            NeedleGroup needleGroup = (NeedleGroup) this.$items.get(index);
            $composer.startReplaceGroup(-959319127);
            $composer.startReplaceGroup(384698945);
            // The ClickForwarder is rebuilt only when the callback instance changes or the slot is
            // empty, so NeedleTypeItem gets the same onClick object across recompositions and can
            // skip.
            boolean invalid = $composer.changed(this.$onOpenNeedleListing);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickForwarder(this.$onOpenNeedleListing);
                $composer.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            $composer.endReplaceGroup();
            NeedleStorage.NeedleTypeItem(needleGroup, onClick, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    public ItemContent(List items, Function1 onOpenNeedleListing) {
        super(4);
        this.$items = items;
        this.$onOpenNeedleListing = onOpenNeedleListing;
    }
}
