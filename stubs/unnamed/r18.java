package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.bridge.Bridges;

/** R8 name of kotlin.collections.MapsKt (one part); x = toMap(Iterable<Pair>), taking stand-in pairs back in their real form. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r18 {
    private r18() {}

    public static Map x(Iterable pairs) {
        List real = new ArrayList<>();
        for (Object p : pairs) real.add((kotlin.Pair) Bridges.unwrap(p));
        return kotlin.collections.MapsKt.toMap((Iterable) real);
    }
}
