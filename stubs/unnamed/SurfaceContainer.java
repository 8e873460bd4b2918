// Stands in for the R8 name the needle form calls material3's Surface by (SurfaceContainer.e), its elevations as boxed Dp.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** e = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with the elevations boxed (rf1.e). */
public final class SurfaceContainer {
    private SurfaceContainer() {}

    public static void e(Modifier modifier, Shape shape, long color, long contentColor, Object tonalElevation, Object shadowElevation,
            Object border, Function2 content, Composer composer, int changed, int defaults) {
        rf1.e(modifier, shape, color, contentColor, dp(tonalElevation), dp(shadowElevation), border, content, composer, changed, defaults);
    }

    // A defaulted elevation comes as null (its value is not read then), a given one as a Dp or DpBridge.
    private static float dp(Object value) {
        return value == null ? 0f : ((androidx.compose.ui.unit.Dp) unnamed.bridge.Bridges.real(value)).getValue();
    }
}
