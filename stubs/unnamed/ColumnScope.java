package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/**
 * Unqualified androidx.compose.foundation.layout.ColumnScope: a(3) = weight, c(2) = align, and the
 * static weight(6) = weight$default (see pw1). Values: unnamed.bridge.ColumnScopeBridge.
 */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    default androidx.compose.ui.e a(Modifier modifier, float weight, boolean fill) {
        return ModifierBridge.of(weight(Bridges.real(modifier), weight, fill));
    }

    default androidx.compose.ui.e c(Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment) {
        return ModifierBridge.of(align(Bridges.real(modifier), Bridges.real(alignment)));
    }

    static androidx.compose.ui.e weight(androidx.compose.foundation.layout.ColumnScope scope, Modifier modifier, float weight,
            boolean fill, int mask, Object marker) {
        return pw1.b(scope, modifier, weight, fill, mask, marker);
    }
}
