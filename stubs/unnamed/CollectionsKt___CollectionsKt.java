package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt___CollectionsKt (a multifile part, not public); hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class CollectionsKt___CollectionsKt {
    private CollectionsKt___CollectionsKt() {}

    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object firstOrNull(Iterable iterable) { return CollectionsKt.firstOrNull(iterable); }
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object marker) { return CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker); }
}
