package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.RowScopeBridge;

/** R8 name of androidx.compose.foundation.layout.RowScopeInstance (a = INSTANCE; a(3) = weight, b(2) = align). */
public final class trb extends RowScopeBridge {
    public static final trb a = new trb();

    private trb() { super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE); }

    public androidx.compose.ui.e a(Modifier modifier, float weight, boolean fill) {
        return ModifierBridge.of(weight(Bridges.real(modifier), weight, fill));
    }

    public androidx.compose.ui.e b(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        return ModifierBridge.of(align(Bridges.real(modifier), Bridges.real(alignment)));
    }
}
