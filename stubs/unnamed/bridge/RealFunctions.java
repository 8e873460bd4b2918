package unnamed.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Real library function objects (ComposeUiNode's factory and setters) under the function stand-in
 * names the decompiled code stores them in (ke5/Func0/Callback0, af5/Func2/Callback2). Handed back to the
 * library they unwrap to the real object (Bridged), so the runtime sees its own function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RealFunctions {
    private RealFunctions() {}

    public static <T> T f0(Function0 real) { return (T) new F0(real); }

    public static <T> T f2(Function2 real) { return (T) new F2(real); }

    static final class F0 implements unnamed.ke5, unnamed.Func0, unnamed.Callback0, Bridged {
        private final Function0 real;
        F0(Function0 real) { this.real = real; }
        @Override public Object real() { return real; }
        @Override public Object invoke() { return real.invoke(); }
        @Override public boolean equals(Object o) { return o == this || (o instanceof F0 && real.equals(((F0) o).real)); }
        @Override public int hashCode() { return real.hashCode(); }
    }

    static final class F2 implements unnamed.af5, unnamed.Func2, unnamed.Callback2, Bridged {
        private final Function2 real;
        F2(Function2 real) { this.real = real; }
        @Override public Object real() { return real; }
        @Override public Object invoke(Object p0, Object p1) { return real.invoke(Bridges.unwrap(p0), Bridges.unwrap(p1)); }
        @Override public boolean equals(Object o) { return o == this || (o instanceof F2 && real.equals(((F2) o).real)); }
        @Override public int hashCode() { return real.hashCode(); }
    }
}
