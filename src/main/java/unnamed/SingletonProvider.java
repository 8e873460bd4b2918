/*
 * Supplies Dependency values: one shared provider lives in a holder class, and every get call runs
 * provideInstance again, passing Factories.provide() through checkNotNullFromProvides.
 */
package unnamed;

public final class SingletonProvider implements ValueFactory {

    public abstract static class SingletonHolder {
        public static final SingletonProvider instance = new SingletonProvider();

        public static SingletonProvider getInstance() {
            return instance;
        }
    }

    public static SingletonProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Dependency provideInstance() {
        return (Dependency) ProvisionChecks.checkNotNullFromProvides(Factories.provide());
    }

    @Override
    public Dependency get() {
        return provideInstance();
    }
}
