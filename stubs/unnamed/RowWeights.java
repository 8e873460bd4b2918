package unnamed;

import androidx.compose.ui.Modifier;

/** Invented name of RowScope's statics: c = weight$default (see srb). */
public final class RowWeights {
    private RowWeights() {}

    public static androidx.compose.ui.e c(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight,
            boolean fill, int mask, Object marker) {
        return srb.c(scope, modifier, weight, fill, mask, marker);
    }
}
