// Stand-in for androidx.compose.foundation.ScrollKt under its own name (the decompiled Java calls it unqualified).
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.ScrollKt under its own name as TableOfInstructionContentKt calls it:
 * rememberScrollState (the real ScrollState) and the R8 g = verticalScroll$default (d5c.g).
 */
public final class ScrollKt {
    private ScrollKt() {}

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return Scrolling.rememberScrollState(initial, composer, changed, defaults);
    }

    public static androidx.compose.ui.e g(Modifier modifier, Object state, boolean enabled, Object flingBehavior,
            boolean reverseScrolling, int mask, Object marker) {
        return d5c.g(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
}
