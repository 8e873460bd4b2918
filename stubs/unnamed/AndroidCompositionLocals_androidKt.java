package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its own name with the R8
 * letters the code calls (f = getLocalConfiguration, g = getLocalContext) and the real getters.
 * The locals are the real ones.
 */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static ProvidableCompositionLocal f() { return getLocalConfiguration(); }

    public static ProvidableCompositionLocal g() { return getLocalContext(); }

    public static ProvidableCompositionLocal getLocalConfiguration() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    }

    public static ProvidableCompositionLocal getLocalContext() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    }

    @SuppressWarnings("deprecation")
    public static ProvidableCompositionLocal getLocalLifecycleOwner() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();
    }
}
