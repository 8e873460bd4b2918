package unnamed;

import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/** androidx.compose.ui.ComposedModifierKt under its own name with the R8 letter e (= materializeModifier) and the real names. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static androidx.compose.ui.e e(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.c.e(composer, modifier);
    }

    public static androidx.compose.ui.e materializeModifier(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.c.e(composer, modifier);
    }

    @SuppressWarnings("deprecation")
    public static androidx.compose.ui.e materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierBridge.of(androidx.compose.ui.ComposedModifierKt.materialize(Bridges.real(composer), Bridges.real(modifier)));
    }
}
