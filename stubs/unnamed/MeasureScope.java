// Stands in for androidx.compose.ui.layout.MeasureScope under its unqualified name (layout$default; see o48).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The real MeasureScope under its unqualified name; its values are MeasureScopeBridges (see JavaMeasurePolicy). */
public interface MeasureScope extends o48 {
    /** layout$default(scope, width, height, alignmentLines, placementBlock, mask, marker), as o48.J1. */
    static MeasureResult layout$default(androidx.compose.ui.layout.MeasureScope scope, int width, int height, Map alignmentLines,
            Function1 placementBlock, int mask, Object marker) {
        return (MeasureResult) o48.J1(scope, width, height, alignmentLines, placementBlock, mask, marker);
    }
}
