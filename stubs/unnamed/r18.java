package unnamed;

import java.util.Map;

/** R8 name of kotlin.collections.MapsKt (one part); x = toMap(Iterable<Pair>). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r18 {
    private r18() {}

    public static Map x(Iterable pairs) { return kotlin.collections.MapsKt.toMap(pairs); }
}
