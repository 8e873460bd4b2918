package unnamed;

import unnamed.bridge.Bridged;
import unnamed.bridge.DpBridge;

/**
 * R8 name of androidx.compose.ui.unit.Dp: j = constructor-impl (the identity on float), g = box-impl,
 * r() = unbox-impl, b = Companion (type a). Boxed values are unnamed.bridge.DpBridge.
 */
public interface p04 {
    a b = new a();

    static float j(float value) { return value; }

    static DpBridge g(float value) { return DpBridge.of(value); }

    float r();

    /** Dp.Companion: handed on to the library (vector converter, visibility threshold) in its real form. */
    final class a implements Bridged {
        a() {}

        @Override public Object real() { return androidx.compose.ui.unit.Dp.Companion; }
    }
}
