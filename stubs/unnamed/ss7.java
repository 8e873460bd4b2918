package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * R8 name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: a = INSTANCE,
 * c(composer, changed) = getCurrent (as a bqe), field c = $stable.
 */
public final class ss7 {
    public static final ss7 a = new ss7();
    public static final int c = LocalViewModelStoreOwner.$stable;

    private ss7() {}

    public bqe c(Composer composer, int changed) {
        return ViewModelStoreOwnerBridge.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed));
    }
}
