package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * R8 name of androidx.compose.material3.ScaffoldKt: a = Scaffold-TvnljyQ(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content).
 */
public final class yyb {
    private yyb() {}

    private static final MethodHandle SCAFFOLD = Composables.find(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", 13);

    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
            long containerColor, long contentColor, WindowInsets contentWindowInsets, Object content, Composer composer, int changed,
            int defaults) {
        Calls.call(SCAFFOLD, modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor,
                contentWindowInsets, content, composer, changed, defaults);
    }
}
