package unnamed;

import androidx.compose.runtime.Composer;
import unnamed.bridge.Bridges;

/** R8 name of androidx.compose.runtime.EffectsKt: i = SideEffect(effect). */
public final class p84 {
    private p84() {}

    @SuppressWarnings("unchecked")
    public static void i(kotlin.jvm.functions.Function0 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) unnamed.bridge.Lambdas.toReal(effect), Bridges.real(composer), changed);
    }
}
