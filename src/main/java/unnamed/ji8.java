package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/** R8 name of the app's conditional modifier (ModifierConditional.kt): a = conditional(condition, block). */
public final class ji8 {
    private ji8() {}

    public static androidx.compose.ui.e a(Modifier modifier, boolean condition, me5 block) {
        return condition ? ModifierBridge.of(Bridges.real(block.invoke(ModifierBridge.of(Bridges.real(modifier))))) : ModifierBridge.of(Bridges.real(modifier));
    }
}
