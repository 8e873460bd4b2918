package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** R8 name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class du1 {
    private du1() {}

    public static List q(Object[] elements) { return CollectionsKt.q(elements); }
    public static List n() { return CollectionsKt.n(); }
    public static int p(List list) { return CollectionsKt.p(list); }
    public static void x() { CollectionsKt.x(); }
}
