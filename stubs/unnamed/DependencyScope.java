package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import unnamed.bridge.Bridged;

/** Stand-in for org.koin.core.scope.Scope under the name DependencyScope (carries the real scope). */
public final class DependencyScope implements Bridged {
    private final Scope real;

    DependencyScope(Scope real) { this.real = real; }

    @Override public Scope real() { return real; }

    /**
     * Only get passes through; Koin's Scope also offers getOrNull, inject and getAll.
     */
    public Object get(KClass kclass, Qualifier qualifier, Function0 parameters) { return real.get(kclass, qualifier, parameters); }

    @Override public boolean equals(Object o) { return o instanceof DependencyScope && ((DependencyScope) o).real == real; }

    @Override public int hashCode() { return real.hashCode(); }
}
