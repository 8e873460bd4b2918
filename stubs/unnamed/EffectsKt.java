package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/** Stand-in for androidx.compose.runtime.EffectsKt under its unqualified name (sideEffect = SideEffect; k = createCompositionCoroutineScope). */
public final class EffectsKt {
    private EffectsKt() {}

    /**
     * Only SideEffect and createCompositionCoroutineScope pass through; EffectsKt also has
     * LaunchedEffect and DisposableEffect.
     */
    @SuppressWarnings("unchecked")
    public static void sideEffect(Object effect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.SideEffect((Function0<kotlin.Unit>) Lambdas.toReal(effect), Bridges.real(composer), changed);
    }

    public static CoroutineScope k(CoroutineContext context, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, Bridges.real(composer));
    }
}
