package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;
import unnamed.bridge.StateBridge;

/**
 * Stand-in for androidx.compose.runtime.SnapshotStateKt under its unqualified name: real spellings
 * and R8 ones (alphabetical fit: a collectAsState(Flow), b collectAsState(StateFlow), d
 * derivedStateOf, i mutableStateOf, j mutableStateOf$default, k neverEqualPolicy, q
 * rememberUpdatedState). Every state comes back as a StateBridge (uo8/e1d/BooleanState).
 * The other names of the same facade (ouc, StateFactory, SnapshotStates, ...) hand on to these.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SnapshotStateKt {
    private SnapshotStateKt() {}

    public static uo8 mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return StateBridge.of(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableStateOf$default: bit 1 of mask = the policy takes its default (structural equality). */
    public static uo8 mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        if ((mask & 2) != 0) policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        return mutableStateOf(value, policy);
    }

    public static uo8 mutableStateOf(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return mutableStateOf$default(value, policy, mask, marker);
    }

    public static uo8 j(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return mutableStateOf$default(value, policy, mask, marker);
    }

    public static SnapshotMutationPolicy neverEqualPolicy() { return androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy(); }

    public static e1d d(Function0 calculation) {                                                  // derivedStateOf
        return StateBridge.of(androidx.compose.runtime.SnapshotStateKt.derivedStateOf((Function0) Lambdas.toReal(calculation)));
    }

    public static e1d collectAsState(StateFlow flow, CoroutineContext context, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return StateBridge.of(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, context, Bridges.real(composer), changed, defaults));
    }

    public static e1d b(StateFlow flow, CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return collectAsState(flow, context, composer, changed, defaults);
    }
}
