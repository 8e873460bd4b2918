package unnamed;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Stand-in for org.koin.compose.KoinApplicationKt under the name KoinScopeKt. */
public final class KoinScopeKt {
    private KoinScopeKt() {}

    public static Scope currentKoinScope(Composer composer, int changed) {
        return KoinApplicationKt.currentKoinScope(composer, changed);
    }
}
