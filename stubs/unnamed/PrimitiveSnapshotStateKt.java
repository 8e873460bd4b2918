package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Unqualified name the code gives androidx.compose.runtime's mutableStateOf$default (a boxed Boolean here). */
public final class PrimitiveSnapshotStateKt {
    private PrimitiveSnapshotStateKt() {}

    public static uo8 mutableStateOf(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker);
    }
}
