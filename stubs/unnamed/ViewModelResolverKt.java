package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** Stand-in for androidx.lifecycle.viewmodel.compose.ViewModelKt under another name: resolveViewModel = viewModel(KClass, ...). */
public final class ViewModelResolverKt {
    private ViewModelResolverKt() {}

    public static <T> T resolveViewModel(KClass modelClass, Object owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer, int changed, int defaults) {
        return tpe.b(modelClass, owner, key, factory, extras, composer, changed, defaults);
    }
}
