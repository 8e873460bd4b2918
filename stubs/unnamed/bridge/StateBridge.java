package unnamed.bridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * A real State or MutableState under the stand-in names (uo8, BooleanState, e1d). Reads and writes
 * go to the real snapshot state, so recomposition follows them as it would in Kotlin. setValue on
 * a bridge of a read-only State fails as a cast would.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateBridge implements unnamed.uo8, Bridged {
    private final State real;

    private StateBridge(State real) { this.real = real; }

    public static StateBridge of(State s) {
        if (s == null) return null;
        if (s instanceof StateBridge) return (StateBridge) s;
        return new StateBridge(s);
    }

    @Override public Object real() { return real; }
    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { ((MutableState) real).setValue(value); }
    @Override public Object component1() { return ((MutableState) real).component1(); }
    @Override public Function1<Object, kotlin.Unit> component2() { return ((MutableState) real).component2(); }

    @Override public boolean equals(Object o) {
        return o == this || (o instanceof StateBridge && real.equals(((StateBridge) o).real));
    }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return "state(" + real + ")"; }
}
