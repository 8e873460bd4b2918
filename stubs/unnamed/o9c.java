package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/**
 * R8 name of androidx.compose.foundation.selection.SelectableGroupKt (UNVERIFIED: the one-argument modifier the segmented
 * button's row of choices takes): a = selectableGroup.
 */
public final class o9c {
    private o9c() {}

    public static androidx.compose.ui.e a(Modifier modifier) {
        return ModifierBridge.of(androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(Bridges.real(modifier)));
    }
}
