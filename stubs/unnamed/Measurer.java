package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stand-in for androidx.constraintlayout.compose.Measurer where the code calls performMeasure under
 * its source name and both calls with a placeable map (a later library version); see l58.
 */
public class Measurer extends androidx.constraintlayout.compose.Measurer {
    public Measurer(Density density) {
        super(density);
    }

    public long performMeasure(long constraints, LayoutDirection layoutDirection, Object constraintSet, List measurables,
            Map placeables, int optimizationLevel) {
        return l58.measure(this, constraints, layoutDirection, constraintSet, measurables, optimizationLevel);
    }

    public void performLayout(Placeable.PlacementScope scope, List measurables, Map placeables) {
        performLayout(scope, measurables);
    }
}
