package unnamed;

import coil.request.CachePolicy;
import unnamed.bridge.Bridged;

/** R8 name of coil.request.CachePolicy (an enum, so this carries the real constant). */
public final class ka1 implements Bridged {
    public static final ka1 ENABLED = new ka1(CachePolicy.ENABLED);

    private final CachePolicy real;

    private ka1(CachePolicy real) { this.real = real; }

    @Override public CachePolicy real() { return real; }
}
