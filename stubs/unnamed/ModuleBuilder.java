package unnamed;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import unnamed.bridge.Bridged;

/**
 * Stand-in for org.koin.core.module.Module (a final class) under the name ModuleBuilder: declare =
 * indexPrimaryType, registerEager = prepareForCreationAtStart, isCreatedAtStart =
 * _createdAtStart, as Koin's single/factory declarations call them. real() is the module to load.
 */
public final class ModuleBuilder implements Bridged {
    private final Module real;

    ModuleBuilder(Module real) { this.real = real; }

    @Override public Module real() { return real; }

    public void declare(InstanceFactory factory) { real.indexPrimaryType(factory); }

    public boolean isCreatedAtStart() { return real.get_createdAtStart(); }

    public void registerEager(SingleInstanceFactory factory) { real.prepareForCreationAtStart(factory); }
}
