package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * androidx.compose.material3.ButtonDefaults under its own name with R8 members: a = INSTANCE,
 * o = $stable; a(composer, changed) = buttonColors(), b = buttonColors-ro_MJ88, d = buttonElevation-R_JCAzs,
 * n() = getContentPadding (per the comments at the call sites). Composer and flags go through unchanged.
 */
public final class ButtonDefaults {
    public static final ButtonDefaults a = new ButtonDefaults();
    public static final int o = androidx.compose.material3.ButtonDefaults.$stable;

    static final Class<?> D = androidx.compose.material3.ButtonDefaults.class;
    static final MethodHandle COLORS = Composables.find(D, "buttonColors-ro_MJ88", 7);
    static final MethodHandle ELEVATION = Composables.find(D, "buttonElevation-R_JCAzs", 8);

    private ButtonDefaults() {}

    public androidx.compose.material3.ButtonColors a(Composer composer, int changed) {
        return androidx.compose.material3.ButtonDefaults.INSTANCE.buttonColors(Bridges.real(composer), changed);
    }

    public androidx.compose.material3.ButtonColors b(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return (androidx.compose.material3.ButtonColors) Calls.call(COLORS, containerColor, contentColor, disabledContainerColor,
                disabledContentColor, composer, changed, defaults);
    }

    public androidx.compose.material3.ButtonElevation d(float defaultElevation, float pressedElevation, float focusedElevation,
            float hoveredElevation, float disabledElevation, Composer composer, int changed, int defaults) {
        return (androidx.compose.material3.ButtonElevation) Calls.call(ELEVATION, defaultElevation, pressedElevation,
                focusedElevation, hoveredElevation, disabledElevation, composer, changed, defaults);
    }

    public androidx.compose.foundation.layout.PaddingValues n() {
        return androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
    }
}
