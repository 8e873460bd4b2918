package unnamed;

import java.lang.invoke.MethodHandle;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * Stand-in for androidx.compose.material.ScaffoldKt under its unqualified name: a = Scaffold-27mzLpw
 * (mangled for its Dp and Color parameters), reached by MethodHandle with the caller's flags; Scaffold
 * and xyb.a (its R8 name) are the same call.
 */
public final class ScaffoldKt {
    private ScaffoldKt() {}

    private static final MethodHandle SCAFFOLD = Composables.find(androidx.compose.material.ScaffoldKt.class, "Scaffold-27mzLpw", 22);

    /** Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     *  isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
     *  drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, $composer, $changed, $changed1, $default) */
    public static void a(Object modifier, Object scaffoldState, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Object drawerContent, boolean drawerGesturesEnabled,
            Object drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        Calls.call(SCAFFOLD, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
                drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, defaults);
    }

    public static void Scaffold(Object modifier, Object scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object fab, int fabPosition, boolean fabDocked, Object drawerContent, boolean drawerGesturesEnabled, Object drawerShape,
            float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
            long contentColor, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        a(modifier, scaffoldState, topBar, bottomBar, snackbarHost, fab, fabPosition, fabDocked, drawerContent, drawerGesturesEnabled,
                drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }
}
