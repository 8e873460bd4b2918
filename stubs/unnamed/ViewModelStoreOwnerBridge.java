package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.bridge.Bridged;

/**
 * The one bridge object for a real ViewModelStoreOwner: it is a bqe, and, when the real owner has a
 * default factory, an androidx.lifecycle.f as well, so the code's instanceof tests answer as they
 * would for the real owner. Stand-ins hand real() to the library.
 */
public class ViewModelStoreOwnerBridge implements bqe, Bridged {
    final ViewModelStoreOwner real;

    ViewModelStoreOwnerBridge(ViewModelStoreOwner real) { this.real = real; }

    public static ViewModelStoreOwnerBridge of(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof ViewModelStoreOwnerBridge) return (ViewModelStoreOwnerBridge) owner;
        return owner instanceof HasDefaultViewModelProviderFactory ? new WithFactory(owner) : new ViewModelStoreOwnerBridge(owner);
    }

    @Override public ViewModelStoreOwner real() { return real; }

    @Override public ViewModelStore getViewModelStore() { return real.getViewModelStore(); }

    @Override public boolean equals(Object o) { return o instanceof ViewModelStoreOwnerBridge && ((ViewModelStoreOwnerBridge) o).real == real; }

    @Override public int hashCode() { return real.hashCode(); }

    static final class WithFactory extends ViewModelStoreOwnerBridge implements androidx.lifecycle.f {
        WithFactory(ViewModelStoreOwner real) { super(real); }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory();
        }

        @Override
        public qz2 getDefaultViewModelCreationExtras() {
            return qz2.of(((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras());
        }
    }
}
