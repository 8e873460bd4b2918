package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** R8 name of kotlin.collections.MapsKt (another part); D = toList(Map): its entries as pairs (under the stand-in name Pair, see there). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class t18 {
    private t18() {}

    public static List D(Map map) {
        List<Pair> pairs = new ArrayList<>();
        for (Object p : kotlin.collections.MapsKt.toList(map)) pairs.add(new Pair((kotlin.Pair) p));
        return pairs;
    }
}
