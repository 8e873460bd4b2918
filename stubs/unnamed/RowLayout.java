package unnamed;

import unnamed.bridge.Bridges;

/** Invented name of androidx.compose.foundation.layout.RowKt: measurePolicy = rowMeasurePolicy (a @Composable). */
public final class RowLayout {
    private RowLayout() {}

    public static LayoutPolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.ui.Alignment.Vertical vertical, androidx.compose.runtime.Composer composer, int changed) {
        return MeasurePolicyBridge.bridge(Bridges.real(RowKt.b(horizontal, vertical, composer, changed)));
    }
}
