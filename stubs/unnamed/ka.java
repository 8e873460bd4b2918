package unnamed;

import unnamed.bridge.ModifierBridge;

/** R8 name of androidx.compose.ui.draw.AlphaKt: a = Modifier.alpha(alpha). */
public final class ka {
    private ka() {}

    public static androidx.compose.ui.e a(androidx.compose.ui.Modifier modifier, float alpha) {
        return ModifierBridge.of(androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha));
    }
}
