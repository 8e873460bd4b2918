/*
 * Placement block used by subscriptionCard's inline measure policy. When invoked, it passes the
 * placement scope, the measurables list and that pass's map to the l58's h(). It does the same
 * work as PlacementBlock.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ConstraintPlacer extends a97 implements me5 {
    public final l58 $visitor;
    public final List $constrainables;
    public final Map $measurables;

    public ConstraintPlacer(l58 measurer, List list, Map map) {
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
