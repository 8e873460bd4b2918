package unnamed;

import androidx.compose.ui.Modifier;

/** Invented name of the RowScope that material3's BottomAppBar hands its content (weight$default as in srb). */
public interface BottomAppBarScope extends androidx.compose.foundation.layout.RowScope {
    static androidx.compose.ui.e weight$default(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight,
            boolean fill, int mask, Object marker) {
        return srb.c(scope, modifier, weight, fill, mask, marker);
    }
}
