package unnamed;

import unnamed.bridge.Bridged;

/**
 * kotlin.Pair under its unqualified name with the R8 spelling a() = getFirst. kotlin.Pair is final,
 * so this carries the real pair: t18.D (MapsKt.toList) hands out these, the code's comparators read
 * a(), and r18.x (MapsKt.toMap) takes the real pairs back. Kotlin files of package unnamed that
 * mention Pair import kotlin.Pair (a same-package name beats Kotlin's default import).
 */
public final class Pair implements Bridged {
    private final kotlin.Pair<?, ?> real;

    Pair(kotlin.Pair<?, ?> real) { this.real = real; }

    public Object a() { return real.getFirst(); }

    @Override public Object real() { return real; }
    @Override public boolean equals(Object o) { return o instanceof Pair && real.equals(((Pair) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
