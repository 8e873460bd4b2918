package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Invented name of androidx.compose.runtime.SnapshotStateKt (mutableStateOf, structuralEqualityPolicy). */
public final class StateFactory {
    private StateFactory() {}

    public static uo8 mutableStateOf(Object value, SnapshotMutationPolicy policy) { return SnapshotStateKt.mutableStateOf(value, policy); }
    public static SnapshotMutationPolicy structuralEqualityPolicy() { return androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(); }
}
