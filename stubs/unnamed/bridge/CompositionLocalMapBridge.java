package unnamed.bridge;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** A real CompositionLocalMap under its stand-in names (rf2, LocalValues, LocalsMap). */
public final class CompositionLocalMapBridge implements unnamed.rf2, Bridged {
    private final CompositionLocalMap real;

    private CompositionLocalMapBridge(CompositionLocalMap real) { this.real = real; }

    public static CompositionLocalMapBridge of(CompositionLocalMap m) {
        if (m == null) return null;
        if (m instanceof CompositionLocalMapBridge) return (CompositionLocalMapBridge) m;
        return new CompositionLocalMapBridge(m);
    }

    @Override public Object real() { return real; }
    @Override public <T> T get(CompositionLocal<T> local) { return real.get(local); }

    @Override public boolean equals(Object o) {
        return o == this || (o instanceof CompositionLocalMapBridge && real.equals(((CompositionLocalMapBridge) o).real));
    }
    @Override public int hashCode() { return real.hashCode(); }
}
