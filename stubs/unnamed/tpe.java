package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;
import unnamed.bridge.Bridges;

/**
 * R8 name of androidx.lifecycle.viewmodel.compose.ViewModelKt: b = viewModel(modelClass, owner,
 * key, factory, extras), a @Composable; owner and extras go over as the real objects.
 */
public final class tpe {
    private tpe() {}

    @SuppressWarnings("unchecked")
    public static <T> T b(KClass modelClass, Object owner, String key, ViewModelProvider.Factory factory, CreationExtras extras,
            Composer composer, int changed, int defaults) {
        return (T) ViewModelKt.viewModel(modelClass, Bridges.real(owner), key, factory, Bridges.real(extras), composer, changed, defaults);
    }
}
