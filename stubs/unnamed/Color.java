package unnamed;

import unnamed.bridge.ColorBridge;

/**
 * androidx.compose.ui.graphics.Color under its unqualified name in files that do not import it:
 * k = box-impl (a ColorBridge), boxImpl = box-impl handed to the library (gradient stops), o and
 * copy$default = copy-wmQWz5c$default, Companion = Color.Companion (ColorBridge.Companion's letters)
 * and the login splash's fade colours (a guess: clear to white).
 */
public interface Color {
    Companion Companion = new Companion();

    static ColorBridge k(long value) { return ColorBridge.of(value); }

    static androidx.compose.ui.graphics.Color boxImpl(long value) { return ColorBridge.box(value); }

    static long o(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return ColorBridge.copy(color, alpha, red, green, blue, mask, marker);
    }

    static long copy$default(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return ColorBridge.copy(color, alpha, red, green, blue, mask, marker);
    }

    final class Companion extends ColorBridge.Companion {
        Companion() {}

        public long getFadeStartColor() { return androidx.compose.ui.graphics.ColorKt.Color(0x00FFFFFF); }

        public long getFadeEndColor() { return androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF); }
    }
}
