package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.viewmodel.CreationExtrasExtKt;
import unnamed.bridge.Bridges;

/** R8 name of Koin's defaultExtras(viewModelStoreOwner) (koin-compose-viewmodel), as a qz2. */
public final class spe {
    private spe() {}

    public static qz2 a(ViewModelStoreOwner owner, Composer composer, int changed) {
        return qz2.of(CreationExtrasExtKt.defaultExtras(Bridges.real(owner)));
    }
}
