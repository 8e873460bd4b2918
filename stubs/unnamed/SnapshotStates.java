package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Invented name of androidx.compose.runtime.SnapshotStateKt (mutableStateOfDefault = mutableStateOf$default). */
public final class SnapshotStates {
    private SnapshotStates() {}

    public static uo8 mutableStateOfDefault(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker);
    }
    public static uo8 mutableStateOf(Object value, SnapshotMutationPolicy policy) { return SnapshotStateKt.mutableStateOf(value, policy); }
    public static SnapshotMutationPolicy neverEqualPolicy() { return SnapshotStateKt.neverEqualPolicy(); }
}
