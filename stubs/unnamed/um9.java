package unnamed;

import com.google.accompanist.pager.PagerState;
import unnamed.bridge.Bridged;

/**
 * R8 name of com.google.accompanist.pager.PagerState (a final class): carries the real state.
 * Equal for the same state, so the navigation's changed checks see no change.
 */
public final class um9 implements Bridged {
    final PagerState real;

    private um9(PagerState real) { this.real = real; }

    public static um9 of(PagerState real) { return new um9(real); }

    @Override public PagerState real() { return real; }

    @Override public boolean equals(Object o) { return o instanceof um9 && ((um9) o).real == real; }

    @Override public int hashCode() { return System.identityHashCode(real); }
}
