package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.bridge.Bridges;

/**
 * R8 name of androidx.lifecycle.compose.FlowExtKt: c = collectAsStateWithLifecycle(stateFlow,
 * lifecycleOwner, minActiveState, context), a @Composable whose defaults the library applies from
 * the caller's mask. The State comes back in its Java face (Bridges.toJava).
 */
public final class i55 {
    private i55() {}

    @SuppressWarnings("unchecked")
    public static <T> T c(StateFlow flow, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return (T) Bridges.toJava(FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner, minActiveState, context,
                composer, changed, defaults));
    }
}
