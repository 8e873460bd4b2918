// Stands in for androidx.compose.ui.layout.MeasureScope under its unqualified name (layout$default).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The real MeasureScope under its unqualified name; its values are MeasureScopeBridges (see JavaMeasurePolicy). */
public interface MeasureScope extends o48 {
    /**
     * layout$default(scope, width, height, alignmentLines, placementBlock, mask, marker); bit 4 of the mask leaves out the
     * alignment lines. Unlike o48.J1 the block gets the real PlacementScope, as ChildPlacer takes it.
     */
    static MeasureResult layout$default(androidx.compose.ui.layout.MeasureScope scope, int width, int height, Map alignmentLines,
            Function1 placementBlock, int mask, Object marker) {
        return JavaMeasurePolicy.layout(scope, width, height, (mask & 4) != 0 ? null : alignmentLines, placementBlock);
    }
}
