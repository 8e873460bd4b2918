/*
 * Placement step returned by LayoutMeasurePolicy. It holds the measurer, the measurables and the
 * position map filled during measure, and on invoke asks the measurer to place the children.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;

public final class PlaceLayoutBlock extends LambdaBase implements Callback1 {
    public final ConstraintMeasurer layoutState;
    public final List measurables;
    public final Map positions;

    public PlaceLayoutBlock(ConstraintMeasurer layoutState, List measurables, Map positions) {
        super(1);
        this.layoutState = layoutState;
        this.measurables = measurables;
        this.positions = positions;
    }

    public final void place(Placeable.PlacementScope scope) {
        // The map must be the one filled by performMeasure in the same pass, or children are
        // placed from stale positions.
        layoutState.performLayout(scope, measurables, positions);
    }

    @Override
    public Object invoke(Object scope) {
        place((Placeable.PlacementScope) scope);
        return UnitValue.INSTANCE;
    }
}
