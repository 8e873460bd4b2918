package unnamed;

/** kotlin.collections.ArraysKt___ArraysJvmKt (a multifile part, not public: its facade ArraysKt does the work). */
public final class ArraysKt___ArraysJvmKt {
    private ArraysKt___ArraysJvmKt() {}

    public static long[] plus(long[] array, long[] elements) { return kotlin.collections.ArraysKt.plus(array, elements); }
    public static Long[] toTypedArray(long[] array) { return kotlin.collections.ArraysKt.toTypedArray(array); }
}
