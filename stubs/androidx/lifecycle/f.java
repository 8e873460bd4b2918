package androidx.lifecycle;

import unnamed.qz2;

/**
 * R8 name of androidx.lifecycle.HasDefaultViewModelProviderFactory. Its extras come back as a qz2
 * (the code's name for CreationExtras); unnamed.ViewModelStoreOwnerBridge implements it for owners
 * that have a default factory.
 */
public interface f extends HasDefaultViewModelProviderFactory {
    @Override
    qz2 getDefaultViewModelCreationExtras();
}
