package unnamed;

import unnamed.bridge.Bridges;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy). */
public final class ColumnKt {
    private ColumnKt() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed): a @Composable, called with the caller's flags. */
    public static m48 a(androidx.compose.foundation.layout.Arrangement.Vertical vertical,
            androidx.compose.ui.Alignment.Horizontal horizontal, androidx.compose.runtime.Composer composer, int changed) {
        return MeasurePolicyBridge.of(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Bridges.real(vertical),
                Bridges.real(horizontal), Bridges.real(composer), changed));
    }
}
