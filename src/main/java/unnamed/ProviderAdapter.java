/*
 * Adapts a ProviderRegistry.Provider to a no-argument function. Each invoke call passes the stored
 * provider to ProviderRegistry.Provider.resolve and returns what it gives back.
 */
package unnamed;

// Adapts a provider to a no-argument function.
public class ProviderAdapter implements NoArgFunction {
    public final ProviderRegistry.Provider provider;

    public ProviderAdapter(ProviderRegistry.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return ProviderRegistry.Provider.resolve(provider);
    }
}
