package unnamed;

import java.util.List;
import java.util.Map;

/** R8 name of kotlin.collections.MapsKt (another part); D = toList(Map): its entries as pairs. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class t18 {
    private t18() {}

    public static List D(Map map) { return kotlin.collections.MapsKt.toList(map); }
}
