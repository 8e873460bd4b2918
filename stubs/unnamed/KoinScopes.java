package unnamed;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;

/** Stand-in for org.koin.compose.KoinApplicationKt under the name KoinScopes: currentScope = currentKoinScope(). */
public final class KoinScopes {
    private KoinScopes() {}

    public static DependencyScope currentScope(Composer composer, int changed) {
        return new DependencyScope(KoinApplicationKt.currentKoinScope(composer, changed));
    }
}
