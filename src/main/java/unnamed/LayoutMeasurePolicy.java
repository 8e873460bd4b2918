/*
 * Measure policy for the constraint layout. It reads the remeasure trigger and the edit flag so
 * that changes to either measure it again. ConstraintMeasurer measures into a fresh position map,
 * and the resulting packed size is reported along with a PlaceLayoutBlock that places from that
 * same map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class LayoutMeasurePolicy implements LayoutPolicy {
    public final BooleanState remeasureTrigger;
    public final ConstraintMeasurer constraintHelper;
    public final InlineConstraintSet constraintSet;
    public final int layoutFlags;
    public final BooleanState editState;

    public LayoutMeasurePolicy(BooleanState remeasureTrigger, ConstraintMeasurer constraintHelper,
            InlineConstraintSet constraintSet, int layoutFlags, BooleanState editState) {
        this.remeasureTrigger = remeasureTrigger;
        this.constraintHelper = constraintHelper;
        this.constraintSet = constraintSet;
        this.layoutFlags = layoutFlags;
        this.editState = editState;
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope scope, List measurables, long constraints) {
        // A new map for each pass. PlaceLayoutBlock receives this instance, so placement uses the
        // positions measured in the same pass.
        LinkedHashMap positions = new LinkedHashMap<>();
        // Reading the states subscribes this measurement to their changes.
        remeasureTrigger.getValue();
        long size = constraintHelper.performMeasure(constraints, scope.getLayoutDirection(), constraintSet,
                measurables, positions, layoutFlags);
        // Read after measuring, so a flip by ToggleEditCallback also triggers a new pass.
        editState.getValue();
        return MeasuringScope.layout(scope, IntSizes.width(size), IntSizes.height(size), null,
                new PlaceLayoutBlock(constraintHelper, measurables, positions), 4, null);
    }
}
