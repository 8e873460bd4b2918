package unnamed;

import unnamed.bridge.ColorBridge;

/** R8 name of androidx.compose.ui.graphics.Color: k = box-impl, y() = unbox-impl, o = copy-wmQWz5c$default, b = Companion (type a; letters as Color2). */
public interface nu1 {
    a b = new a();

    long y();

    static ColorBridge k(long value) { return ColorBridge.of(value); }

    static long o(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return ColorBridge.copy(color, alpha, red, green, blue, mask, marker);
    }

    final class a extends ColorBridge.Companion {
        a() {}
    }
}
