package unnamed;

import unnamed.bridge.Bridges;

/** Invented name of the Box measure policy (boxPolicy = maybeCachedBoxMeasurePolicy, as BoxKt.g), under every policy name. */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static MeasurePolicyBridge boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicyBridge.bridge(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Bridges.real(alignment),
                propagateMinConstraints));
    }
}
