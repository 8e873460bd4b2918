package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.viewmodel.GetViewModelKt;
import unnamed.bridge.Bridges;

/** R8 name of org.koin.viewmodel.GetViewModelKt: b = resolveViewModel(kclass, store, key, extras, qualifier, scope, parameters). */
public final class ri5 {
    private ri5() {}

    @SuppressWarnings("unchecked")
    public static <T> T b(KClass modelClass, ViewModelStore store, String key, CreationExtras extras, Qualifier qualifier,
            Object scope, Function0 parameters) {
        return (T) GetViewModelKt.resolveViewModel(modelClass, store, key, Bridges.real(extras), qualifier, Bridges.real(scope),
                parameters);
    }
}
