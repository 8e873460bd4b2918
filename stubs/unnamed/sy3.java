package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** R8 name of androidx.compose.material.DividerKt: a = Divider(modifier, color, thickness: Dp, startIndent: Dp). */
public final class sy3 {
    private sy3() {}

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
            int defaults) {
        Calls.call(Surfaces.DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
