/*
 * Measure policy for the card body's constraint layout. Each pass reads contentState and then
 * measures through the shared l58 with the gj2 and stableCapturedSize. It then reads the expanded
 * state and returns a result whose PlacementBlock reuses the same measurer, list and per-pass map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class CardMeasurePolicy implements m48 {
    public final uo8 $contentState;
    public final l58 $measurer;
    public final gj2 $toggleAction;
    public final int $stableCapturedSize;
    public final uo8 $isExpanded$delegate;

    public CardMeasurePolicy(uo8 contentState, l58 measurer, gj2 toggleAction,
            int stableCapturedSize,
            uo8 isExpanded$delegate) {
        this.$contentState = contentState;
        this.$measurer = measurer;
        this.$toggleAction = toggleAction;
        this.$stableCapturedSize = stableCapturedSize;
        this.$isExpanded$delegate = isExpanded$delegate;
    }

    @Override
    public final n48 d(o48 $this$measure, List list, long constraints) {
        // The map is new on every pass and is passed to both $measurer.i and PlacementBlock, so
        // placement works from the same instance as this pass's measuring.
        LinkedHashMap map = new LinkedHashMap<>();
        this.$contentState.getValue();
        long size = this.$measurer.i(constraints, $this$measure.getLayoutDirection(), this.$toggleAction, list, map,
                this.$stableCapturedSize);
        this.$isExpanded$delegate.getValue();
        return o48.J1($this$measure, ud6.g(size), ud6.f(size), null, new PlacementBlock(this.$measurer, list, map), 4, null);
    }
}
