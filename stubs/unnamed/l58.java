package unnamed;

import java.lang.invoke.MethodHandle;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.Measurer;
import unnamed.bridge.Bridges;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.constraintlayout.compose.Measurer: i = performMeasure (mangled:
 * performMeasure-2eBlSMk), h = performLayout. The code hands a placeable map from measure to
 * layout; this library version keeps the placeables inside the Measurer, so the map is not used.
 */
public class l58 extends Measurer {
    static final MethodHandle PERFORM_MEASURE = Real.method(Measurer.class, "performMeasure-2eBlSMk", long.class, long.class,
            LayoutDirection.class, ConstraintSet.class, List.class, int.class);

    public l58(Density density) {
        super(density);
    }

    public long i(long constraints, LayoutDirection layoutDirection, Object constraintSet, List measurables, Map placeables,
            int optimizationLevel) {
        return measure(this, constraints, layoutDirection, constraintSet, measurables, optimizationLevel);
    }

    public void h(Placeable.PlacementScope scope, List measurables, Map placeables) {
        performLayout(scope, measurables);
    }

    /** h with the scope as the placement lambdas see it (y6a.a). */
    public void h(y6a.a scope, List measurables, Map placeables) {
        performLayout((Placeable.PlacementScope) scope.real(), measurables);
    }

    static long measure(Measurer measurer, long constraints, LayoutDirection layoutDirection, Object constraintSet, List measurables,
            int optimizationLevel) {
        try {
            return (long) PERFORM_MEASURE.invokeExact(measurer, constraints, layoutDirection, (ConstraintSet) Bridges.real(constraintSet),
                    measurables, optimizationLevel);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
