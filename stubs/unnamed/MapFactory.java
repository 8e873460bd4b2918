package unnamed;

import java.util.Map;

/** Invented name of kotlin.collections.MapsKt; of(pairs...) = mapOf (insertion order kept). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapFactory {
    private MapFactory() {}

    public static Map of(kotlin.Pair... pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }
}
