package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.compose.material.AppBarKt: c = TopAppBar(modifier, backgroundColor,
 * contentColor, elevation, contentPadding, content), the @Composable TopAppBar-HsRjFd4 called with
 * the caller's flags.
 */
public final class pl {
    private pl() {}

    private static final MethodHandle TOP_APP_BAR = Real.fn(androidx.compose.material.AppBarKt.class, "TopAppBar-HsRjFd4", void.class,
            Modifier.class, long.class, long.class, float.class, PaddingValues.class, kotlin.jvm.functions.Function3.class, Composer.class,
            int.class, int.class);

    public static void c(Modifier modifier, long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        Calls.call(TOP_APP_BAR, modifier, backgroundColor, contentColor, elevation, contentPadding, content, composer, changed, defaults);
    }
}
