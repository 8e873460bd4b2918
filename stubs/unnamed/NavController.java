package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import unnamed.bridge.Real;

/**
 * Stand-in for androidx.navigation.NavController where the code calls its synthetic
 * navigate$default statically (javac cannot see it): a MethodHandle passes the caller's mask
 * through, so the library applies its own defaults. Files that hold NavController values import
 * the real class.
 */
public final class NavController {
    private NavController() {}

    private static final MethodHandle NAVIGATE = Real.fn(androidx.navigation.NavController.class, "navigate$default", void.class,
            androidx.navigation.NavController.class, String.class, NavOptions.class, Navigator.Extras.class, int.class, Object.class);

    public static void navigate$default(androidx.navigation.NavController controller, String route, NavOptions navOptions,
            Navigator.Extras extras, int defaults, Object marker) {
        try {
            NAVIGATE.invokeExact(controller, route, navOptions, extras, defaults, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
