package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.bridge.Calls;
import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.material3.ButtonDefaults: a = INSTANCE, l = $stable;
 * a(...) = buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor),
 * b(...) = buttonElevation(default, pressed, focused, hovered, disabled). Composer and flags go through.
 */
public final class tf0 {
    public static final tf0 a = new tf0();
    public static final int l = androidx.compose.material3.ButtonDefaults.$stable;

    private tf0() {}

    public rf0 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed, int defaults) {
        return new Colors(Calls.call(ButtonDefaults.COLORS, containerColor, contentColor, disabledContainerColor, disabledContentColor,
                composer, changed, defaults));
    }

    public vf0 b(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float disabledElevation,
            Composer composer, int changed, int defaults) {
        return new Elevations(Calls.call(ButtonDefaults.ELEVATION, defaultElevation, pressedElevation, focusedElevation, hoveredElevation,
                disabledElevation, composer, changed, defaults));
    }

    /** A real ButtonColors under the name rf0. */
    static final class Colors extends Handle implements rf0 {
        Colors(Object real) { super(real); }
    }

    /** A real ButtonElevation under the name vf0. */
    static final class Elevations extends Handle implements vf0 {
        Elevations(Object real) { super(real); }
    }
}
