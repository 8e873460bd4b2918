package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** R8 name of androidx.compose.material.SurfaceKt: a = Surface(modifier, shape, color, contentColor, border, elevation, content). */
public final class wcd {
    private wcd() {}

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, Object border, float elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        Calls.call(Surfaces.SURFACE, modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
