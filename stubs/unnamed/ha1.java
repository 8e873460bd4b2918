// Stands in for androidx.compose.ui.draw.CacheDrawScope under its R8 name (a final class: this carries the real scope).
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import unnamed.bridge.Bridged;

/** o = onDrawWithContent: the block draws around the content through a ContentDrawScope, seen as pl2. */
public final class ha1 implements Bridged {
    private final CacheDrawScope real;

    public ha1(CacheDrawScope real) { this.real = real; }

    @Override public CacheDrawScope real() { return real; }

    public a24 o(me5 block) {
        return new a24(real.onDrawWithContent(scope -> {
            block.invoke(new pl2(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
