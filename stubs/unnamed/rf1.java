package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** R8 name of androidx.compose.material3.SurfaceKt: e = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
public final class rf1 {
    private rf1() {}

    public static void e(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Function2 content, Composer composer, int changed, int defaults) {
        Calls.call(Surfaces.SURFACE3, modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}
