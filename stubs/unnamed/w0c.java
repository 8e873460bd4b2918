package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import unnamed.bridge.Bridged;

/** R8 name of org.koin.core.scope.Scope (a final class, so this carries the real scope): b = get(kclass, qualifier, parameters). */
public final class w0c implements Bridged {
    private final Scope real;

    w0c(Scope real) { this.real = real; }

    @Override public Scope real() { return real; }

    public Object b(KClass kclass, Qualifier qualifier, Function0 parameters) { return real.get(kclass, qualifier, parameters); }

    @Override public boolean equals(Object o) { return o instanceof w0c && ((w0c) o).real == real; }

    @Override public int hashCode() { return real.hashCode(); }
}
