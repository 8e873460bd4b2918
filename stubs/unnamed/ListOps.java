package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Invented name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class ListOps {
    private ListOps() {}

    public static List plus(Collection collection, Iterable elements) { return CollectionsKt.plus(collection, elements); }
    public static List plus(Collection collection, Object element) { return CollectionsKt.plus(collection, element); }
}
