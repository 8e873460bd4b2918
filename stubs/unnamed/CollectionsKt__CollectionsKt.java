package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt__CollectionsKt (a multifile part, not public: its facade does the work); hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {}

    public static List listOf(Object... elements) { return CollectionsKt.listOf(elements); }
    public static List emptyList() { return CollectionsKt.emptyList(); }
}
