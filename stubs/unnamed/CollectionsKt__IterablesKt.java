package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt__IterablesKt (a multifile part, not public); hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {}

    public static int y(Iterable iterable, int fallback) { return CollectionsKt.y(iterable, fallback); }
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) { return CollectionsKt.collectionSizeOrDefault(iterable, fallback); }
}
