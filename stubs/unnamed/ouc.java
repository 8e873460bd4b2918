package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.bridge.Bridges;
import unnamed.bridge.StateBridge;

/** R8 name of androidx.compose.runtime.SnapshotStateKt (letters as in SnapshotStateKt). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ouc {
    private ouc() {}

    public static uo8 j(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {       // mutableStateOf$default
        return SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker);
    }
    public static uo8 i(Object value, SnapshotMutationPolicy policy) { return SnapshotStateKt.mutableStateOf(value, policy); }
    public static SnapshotMutationPolicy k() { return SnapshotStateKt.neverEqualPolicy(); }       // neverEqualPolicy
    public static e1d d(Function0 calculation) { return SnapshotStateKt.d(calculation); }         // derivedStateOf

    public static e1d b(StateFlow flow, CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);        // collectAsState(StateFlow)
    }

    /** collectAsState(Flow, initial, context, composer, changed, defaults). */
    public static e1d a(Flow flow, Object initial, CoroutineContext context, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return StateBridge.of(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, Bridges.real(composer), changed, defaults));
    }

    /** rememberUpdatedState(value, composer, changed). */
    public static e1d q(Object value, androidx.compose.runtime.Composer composer, int changed) {
        return StateBridge.of(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, Bridges.real(composer), changed));
    }
}
