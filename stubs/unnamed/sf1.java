package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Calls;
import unnamed.bridge.Surfaces;

/** R8 name of androidx.compose.material.SurfaceKt: a = Surface(modifier, shape, color, contentColor, border, elevation, content), b = Surface(onClick, ...). */
public final class sf1 {
    private sf1() {}

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, Object border, float elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        Calls.call(Surfaces.SURFACE, modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            Object border, float elevation, Object interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        Calls.call(Surfaces.CLICKABLE_SURFACE, onClick, modifier, enabled, shape, color, contentColor, border, elevation,
                interactionSource, content, composer, changed, defaults);
    }}
