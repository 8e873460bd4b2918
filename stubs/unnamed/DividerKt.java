package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** androidx.compose.material.DividerKt under its own name: a = Divider(modifier, color, thickness: Dp, startIndent: Dp). */
public final class DividerKt {
    private DividerKt() {}

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
            int defaults) {
        Calls.call(Surfaces.DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
