package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** Invented name of androidx.compose.material.DividerKt: horizontalDivider/divider = Divider(modifier, color, thickness: Dp, startIndent: Dp). */
public final class Dividers {
    private Dividers() {}

    public static void horizontalDivider(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
            int defaults) {
        Calls.call(Surfaces.DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
            int defaults) {
        Calls.call(Surfaces.DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
