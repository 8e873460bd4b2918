package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin.collections.CollectionsKt under its unqualified name: the real spellings and
 * the R8 ones (short names follow the alphabetical order of the originals: d0 chunked, e0 contains,
 * n0 first, p0 firstOrNull, q0 getOrNull, w0 joinToString, S0 sorted, U0 sortedWith, ...).
 * The other names of the same facade (du1, mu1, eu1, CollectionsKt2, ...) hand on to these; the
 * members only they call are package-private.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsKt {
    private CollectionsKt() {}

    public static List emptyList() { return kotlin.collections.CollectionsKt.emptyList(); }
    public static List n() { return emptyList(); }                                                   // emptyList
    public static List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static List q(Object[] elements) { return listOf(elements); }                            // listOf(vararg)
    static List e(Object element) { return kotlin.collections.CollectionsKt.listOf(element); } // listOf(single)
    static int p(List list) { return kotlin.collections.CollectionsKt.getLastIndex(list); }   // lastIndex
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
    static void x() { throwIndexOverflow(); }
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
    static int y(Iterable iterable, int fallback) { return collectionSizeOrDefault(iterable, fallback); }
    static List d0(Iterable iterable, int size) { return kotlin.collections.CollectionsKt.chunked(iterable, size); }
    public static boolean e0(Iterable iterable, Object element) { return kotlin.collections.CollectionsKt.contains(iterable, element); }
    static Object first(List list) { return kotlin.collections.CollectionsKt.first(list); }
    static Object first(Iterable iterable) { return kotlin.collections.CollectionsKt.first(iterable); }
    static Object n0(List list) { return first(list); }
    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
    public static Object firstOrNull(Iterable iterable) { return kotlin.collections.CollectionsKt.firstOrNull(iterable); }
    public static Object p0(List list) { return firstOrNull(list); }
    static Object q0(List list, int index) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
    static Object last(List list) { return kotlin.collections.CollectionsKt.last(list); }
    static Object lastOrNull(List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }
    static Object singleOrNull(Iterable iterable) { return kotlin.collections.CollectionsKt.singleOrNull(iterable); }
    public static List S0(Iterable iterable) { return kotlin.collections.CollectionsKt.sorted((Iterable<Comparable>) iterable); }
    public static List U0(Iterable iterable, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator); }
    static List toList(Iterable iterable) { return kotlin.collections.CollectionsKt.toList(iterable); }
    static List plus(Collection collection, Iterable elements) { return kotlin.collections.CollectionsKt.plus(collection, elements); }
    static List plus(Collection collection, Object element) { return kotlin.collections.CollectionsKt.plus(collection, element); }
    static boolean[] toBooleanArray(Collection<Boolean> collection) { return kotlin.collections.CollectionsKt.toBooleanArray(collection); }
    static Iterable withIndex(Iterable iterable) { return kotlin.collections.CollectionsKt.withIndex(iterable); }

    /** joinToString$default: bit i of mask set = value parameter i (separator is 0; the receiver has none) takes its default. */
    static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }
    public static String w0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
}
