package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/** R8 name of androidx.compose.foundation.layout.BoxScope (g = align). Values: unnamed.bridge.BoxScopeBridge. */
public interface ub0 extends androidx.compose.foundation.layout.BoxScope {
    default androidx.compose.ui.e g(Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return ModifierBridge.of(align(Bridges.real(modifier), Bridges.real(alignment)));
    }
}
