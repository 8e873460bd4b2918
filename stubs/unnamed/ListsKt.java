package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Invented name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class ListsKt {
    private ListsKt() {}

    public static List listOf(Object element) { return CollectionsKt.e(element); }
    public static List e(Object element) { return CollectionsKt.e(element); }
}
