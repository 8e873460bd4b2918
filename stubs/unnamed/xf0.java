package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import unnamed.bridge.Calls;

/**
 * R8 name of androidx.compose.material3.ButtonKt: d = Button, its parameters in R8's order
 * (onClick, modifier, enabled, shape, elevation, contentPadding, border, colors, interactionSource,
 * content). The library's order puts colors before elevation and contentPadding after border, so
 * the $changed slots and $default bits are moved with the arguments.
 */
public final class xf0 {
    private xf0() {}

    /** Library position of each R8 position. */
    private static final int[] TO_REAL = {0, 1, 2, 3, 5, 7, 6, 4, 8, 9};

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object elevation, Object contentPadding,
            Object border, Object colors, Object interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        int realChanged = changed & 1, realDefaults = 0;
        for (int i = 0; i < TO_REAL.length; i++) {
            realChanged |= (changed >>> (3 * i + 1) & 7) << (3 * TO_REAL[i] + 1);
            realDefaults |= (defaults >>> i & 1) << TO_REAL[i];
        }
        Calls.call(ButtonKt.BUTTON, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, realChanged, realDefaults);
    }
}
