package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** R8 name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class eu1 {
    private eu1() {}

    public static int y(Iterable iterable, int fallback) { return CollectionsKt.y(iterable, fallback); }
}
