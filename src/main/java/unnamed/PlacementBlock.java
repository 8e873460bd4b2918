/*
 * Placement block returned by CardMeasurePolicy. When invoked, it passes the placement scope, the
 * measurables list and the map from the same measure pass to the l58's h(). It does the same work
 * as ConstraintPlacer.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PlacementBlock extends a97 implements me5 {
    public final l58 $visitor;
    public final List $constrainables;
    public final Map $measurables;

    public PlacementBlock(l58 measurer, List list, Map map) {
        super(1);
        this.$visitor = measurer;
        this.$constrainables = list;
        this.$measurables = map;
    }

    public final void placeChildren(y6a.a $this$layout) {
        this.$visitor.h($this$layout, this.$constrainables, this.$measurables);
    }

    @Override
    public Object invoke(Object p1) {
        placeChildren((y6a.a) p1);
        return sde.a;
    }
}
