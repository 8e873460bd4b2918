package unnamed;

import unnamed.bridge.ColorBridge;

/** Invented name of androidx.compose.ui.graphics.Color's members: copy = copy-wmQWz5c$default (see Color). */
public final class ColorValues {
    private ColorValues() {}

    public static long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return ColorBridge.copy(color, alpha, red, green, blue, mask, marker);
    }
}
