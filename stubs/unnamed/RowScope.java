package unnamed;

import androidx.compose.ui.Modifier;

/** Unqualified androidx.compose.foundation.layout.RowScope; weight$default and c = RowScope.weight$default (see srb). */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    static androidx.compose.ui.e weight$default(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight,
            boolean fill, int mask, Object marker) {
        return srb.c(scope, modifier, weight, fill, mask, marker);
    }

    static androidx.compose.ui.e c(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight, boolean fill,
            int mask, Object marker) {
        return srb.c(scope, modifier, weight, fill, mask, marker);
    }
}
