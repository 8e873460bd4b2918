/*
 * ENABLED is constant false, so createProvider always returns a j56 built with true.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final boolean ENABLED = false;

    public static final cq5 createProvider(final ku7 environment) {
        if (ENABLED) {
            return new j56(false);
        }
        return new j56(true);
    }
}
