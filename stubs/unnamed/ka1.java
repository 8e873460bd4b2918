package unnamed;

import coil.request.CachePolicy;

/** R8 name of coil.request.CachePolicy's constants. */
public final class ka1 {
    private ka1() {}

    public static final CachePolicy ENABLED = CachePolicy.ENABLED;
}
