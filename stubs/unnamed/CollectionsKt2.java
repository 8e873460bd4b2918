package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Invented name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class CollectionsKt2 {
    private CollectionsKt2() {}

    public static Object first(List list) { return CollectionsKt.first(list); }
    public static Object first(Iterable iterable) { return CollectionsKt.first(iterable); }
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object firstOrNull(Iterable iterable) { return CollectionsKt.firstOrNull(iterable); }
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object marker) { return CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker); }
    public static List plus(Collection collection, Iterable elements) { return CollectionsKt.plus(collection, elements); }
    public static List plus(Collection collection, Object element) { return CollectionsKt.plus(collection, element); }
    public static Object last(List list) { return CollectionsKt.last(list); }
    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }
    public static List U0(Iterable iterable, Comparator comparator) { return CollectionsKt.U0(iterable, comparator); }
    public static boolean[] toBooleanArray(Collection<Boolean> collection) { return CollectionsKt.toBooleanArray(collection); }
    /** withIndex: each element with its index, as IndexedItem (the name its caller reads them by). */
    public static Iterable withIndex(Iterable iterable) {
        // Unlike Kotlin's withIndex, which returns a lazy view giving IndexedValue items, this
        // stub walks the whole iterable at call time and returns an ArrayList of IndexedItem, so
        // later changes to the source are not seen.
        java.util.ArrayList<IndexedItem> items = new java.util.ArrayList<>();
        int index = 0;
        for (Object value : iterable) items.add(new IndexedItem(index++, value));
        return items;
    }
    public static Object lastOrNull(List list) { return CollectionsKt.lastOrNull(list); }
    public static Object p0(List list) { return CollectionsKt.p0(list); }
    public static Object singleOrNull(Iterable iterable) { return CollectionsKt.singleOrNull(iterable); }
}
