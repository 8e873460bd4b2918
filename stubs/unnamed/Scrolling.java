package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Invented name of androidx.compose.foundation.ScrollKt as ShopFiltersContainerKt calls it:
 * rememberScrollState (the real ScrollState) and verticalScroll$default (d5c.g).
 */
public final class Scrolling {
    private Scrolling() {}

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    public static androidx.compose.ui.e verticalScroll(Modifier modifier, Object state, boolean enabled, Object flingBehavior,
            boolean reverseScrolling, int mask, Object marker) {
        return d5c.g(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
}
