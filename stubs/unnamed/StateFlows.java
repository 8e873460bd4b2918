package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Invented name the code gives androidx.compose.runtime.SnapshotStateKt.collectAsState(StateFlow, ...). */
public final class StateFlows {
    private StateFlows() {}

    public static e1d collectAsState(StateFlow<?> flow, CoroutineContext context, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }
}
