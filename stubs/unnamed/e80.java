package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/** R8 name of androidx.compose.foundation.BorderKt: e = border(border, shape), f = border-xT4_qwU(width: Dp, color, shape). */
public final class e80 {
    private e80() {}

    public static androidx.compose.ui.e e(Modifier modifier, Object border, Shape shape) {
        return ModifierBridge.of(androidx.compose.foundation.BorderKt.border(Bridges.real(modifier), Bridges.real(border),
                Bridges.real(shape)));
    }

    public static androidx.compose.ui.e f(Modifier modifier, float width, long color, Shape shape) {
        return BorderKt.f(modifier, width, color, shape);
    }
}
