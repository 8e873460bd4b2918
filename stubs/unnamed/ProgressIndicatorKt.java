package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** androidx.compose.material3.ProgressIndicatorKt under its own name: a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        Calls.call(Surfaces.CIRCULAR_PROGRESS, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
