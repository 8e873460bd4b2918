package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt__CollectionsJVMKt (a multifile part, not public); hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class CollectionsKt__CollectionsJVMKt {
    private CollectionsKt__CollectionsJVMKt() {}

    public static List listOf(Object element) { return CollectionsKt.e(element); }
}
