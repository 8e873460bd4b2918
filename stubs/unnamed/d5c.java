/*
 * Forwards to ScrollKt; unlike its rememberScrollState, which returns the ScrollState itself, c
 * hands the state back wrapped in ScrollStates.
 */
package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.foundation.ScrollKt: c = rememberScrollState, g = verticalScroll$default. */
public final class d5c {
    private d5c() {}

    private static final MethodHandle VERTICAL_SCROLL_DEFAULT = Real.fn(androidx.compose.foundation.ScrollKt.class,
            "verticalScroll$default", Modifier.class, Modifier.class, androidx.compose.foundation.ScrollState.class, boolean.class,
            androidx.compose.foundation.gestures.FlingBehavior.class, boolean.class, int.class, Object.class);

    public static h5c c(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new ScrollStates(androidx.compose.foundation.ScrollKt.rememberScrollState(initial, Bridges.real(composer), changed,
                defaults));
    }

    public static androidx.compose.ui.e g(Modifier modifier, Object state, boolean enabled, Object flingBehavior, boolean reverseScrolling,
            int mask, Object marker) {
        return Calls.modifier(VERTICAL_SCROLL_DEFAULT, modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
}
