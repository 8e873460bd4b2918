// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope's static $default members under their R8 name.
package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** o1 = drawRect(brush, ...)$default: the caller's mask picks which of the arguments take their defaults. */
public final class b24 {
    private b24() {}

    private static final MethodHandle DRAW_RECT_BRUSH = Real.fn(DrawScope.class, "drawRect-AsUm42w$default", void.class,
            DrawScope.class, Brush.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class,
            int.class, Object.class);

    public static void o1(Object scope, Object brush, long topLeft, long size, float alpha, Object style, Object colorFilter,
            int blendMode, int mask, Object marker) {
        Calls.call(DRAW_RECT_BRUSH, (DrawScope) Bridges.real(scope), (Brush) Bridges.real(brush), topLeft, size, alpha,
                (DrawStyle) Bridges.real(style), (ColorFilter) Bridges.real(colorFilter), blendMode, mask, marker);
    }
}
