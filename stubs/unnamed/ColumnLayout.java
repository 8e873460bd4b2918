package unnamed;

import unnamed.bridge.Bridges;

/** Invented name of androidx.compose.foundation.layout.ColumnKt: measurePolicy = columnMeasurePolicy (a @Composable). */
public final class ColumnLayout {
    private ColumnLayout() {}

    public static LayoutPolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical vertical,
            androidx.compose.ui.Alignment.Horizontal horizontal, androidx.compose.runtime.Composer composer, int changed) {
        return MeasurePolicyBridge.bridge(Bridges.real(ColumnKt.a(vertical, horizontal, composer, changed)));
    }
}
