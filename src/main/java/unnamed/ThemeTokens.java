/*
 * Static theme tables: six nu1 colors built from long constants through vu1.d, six p04 spacings
 * from 4 to 40, and a defaultPadding of 8 set in the static initializer.
 */
package unnamed;

import java.util.List;

public final class ThemeTokens {

    public static final ThemeTokens INSTANCE = new ThemeTokens();

    public static final List colors = du1.q(new nu1[]{nu1.k(vu1.d(2163268761L)), nu1.k(vu1.d(2162732418L)), nu1.k(vu1.d(2163058089L)), nu1.k(vu1.d(2162469586L)), nu1.k(vu1.d(2157362909L)), nu1.k(vu1.d(2157168048L))});

    public static final List spacings = du1.q(new p04[]{p04.g(p04.j(4)), p04.g(p04.j(8)), p04.g(p04.j(12)), p04.g(p04.j(16)), p04.g(p04.j(24)), p04.g(p04.j(40))});
    public static final int defaultPadding;

    static {
        defaultPadding = 8;
    }

    public final List getColors() {
        return colors;
    }

    public final List getSpacings() {
        return spacings;
    }
}
