package unnamed;

import unnamed.bridge.Bridged;

/** R8 name of kotlin.Pair (a final class, so a carrier of the real pair); c = getFirst, d = getSecond. */
public final class sn9 implements Bridged {
    private final kotlin.Pair<Object, Object> real;

    sn9(kotlin.Pair<Object, Object> real) { this.real = real; }

    public Object c() { return real.getFirst(); }
    public Object d() { return real.getSecond(); }

    @Override public Object real() { return real; }
    @Override public boolean equals(Object o) { return o instanceof sn9 && real.equals(((sn9) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
