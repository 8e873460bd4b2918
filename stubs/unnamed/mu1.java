package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** R8 name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class mu1 {
    private mu1() {}

    public static List d0(Iterable iterable, int size) { return CollectionsKt.d0(iterable, size); }
    public static Object q0(List list, int index) { return CollectionsKt.q0(list, index); }
    public static Object p0(List list) { return CollectionsKt.p0(list); }
    public static Object n0(List list) { return CollectionsKt.n0(list); }
}
