package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/**
 * R8 name of androidx.compose.material3.ProgressIndicatorKt: g = the indeterminate
 * CircularProgressIndicator(modifier, ...). The callers give only the modifier (defaults 14: the
 * other three are the library's), so the library's own defaults are asked for.
 */
public final class vq7 {
    private vq7() {}

    public static void g(Modifier modifier, float strokeWidth, long color, float trackWidth, Composer composer, int changed, int defaults) {
        // CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap): all but the modifier defaulted
        Calls.call(Surfaces.CIRCULAR_PROGRESS, modifier, 0L, 0.0F, 0L, 0, composer, changed & 0xe, 0x1e);
    }
}
