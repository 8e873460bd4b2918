package unnamed;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** Stand-in for org.koin.android.ext.koin.ModuleExtKt under the name AndroidContextKt. */
public final class AndroidContextKt {
    private AndroidContextKt() {}

    public static Context androidContext(Scope scope) { return ModuleExtKt.androidContext(scope); }
}
