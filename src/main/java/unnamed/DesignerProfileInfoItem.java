/*
 * Adapts the designer profile section into lazy-grid item content. It holds the designer and
 * pattern count captured when the grid content was built, and on each invocation passes them to
 * DesignerScreenKt.DesignerProfileInfoSection.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import no.velmetia.knit.models.KnitDesigner;

public final class DesignerProfileInfoItem implements Function3 {
    public final KnitDesigner $designer;
    public final Integer $patternCount;

    public DesignerProfileInfoItem(KnitDesigner knitDesigner, Integer num) {
        this.$designer = knitDesigner;
        this.$patternCount = num;
    }

    /**
     * Returns early when bit 0 of $changed is clear, bit 4 is set and the composer allows
     * skipping. Otherwise it draws the section and passes KnitDesigner.$stable as the section's
     * change flags instead of comparing the captured values here.
     */
    public final void invoke(LazyGridItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-315973001, $changed, -1, "no.velmetia.knit.screens.designer.DesignerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesignerScreen.kt:113)");
        }
        DesignerScreenKt.DesignerProfileInfoSection(this.$designer, this.$patternCount, $composer, KnitDesigner.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyGridItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
