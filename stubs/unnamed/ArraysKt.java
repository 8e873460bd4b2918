package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections.ArraysKt under its unqualified name; n1 = toList. */
public final class ArraysKt {
    private ArraysKt() {}

    public static <T> List<T> n1(T[] array) { return kotlin.collections.ArraysKt.toList(array); }
}
