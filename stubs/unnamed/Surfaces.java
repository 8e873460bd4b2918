package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** Invented name of androidx.compose.material.SurfaceKt: surface = Surface (SurfaceKt.a). */
public final class Surfaces {
    private Surfaces() {}

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, Object border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        SurfaceKt.a(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
