/*
 * Wraps a KoinDefinition built on the module's real Module.
 */
package unnamed;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import unnamed.bridge.Bridged;

/** Stand-in for org.koin.core.definition.KoinDefinition (a final class) under the name ModuleRegistration. */
public final class ModuleRegistration implements Bridged {
    private final KoinDefinition real;

    public ModuleRegistration(ModuleBuilder module, InstanceFactory factory) {
        this.real = new KoinDefinition(module.real(), factory);
    }

    @Override public KoinDefinition real() { return real; }
}
