package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.navigation.NavController's static side: L = navigate$default(route,
 * navOptions, extras), P = popBackStack$default(route, inclusive, saveState). The caller's mask
 * goes through to the synthetic bridges unchanged.
 */
public final class xr8 {
    private xr8() {}

    private static final MethodHandle POP = Real.fn(androidx.navigation.NavController.class, "popBackStack$default", boolean.class,
            androidx.navigation.NavController.class, String.class, boolean.class, boolean.class, int.class, Object.class);

    public static void L(androidx.navigation.NavController controller, String route, NavOptions navOptions, Navigator.Extras extras,
            int defaults, Object marker) {
        NavController.navigate$default(controller, route, navOptions, extras, defaults, marker);
    }

    public static boolean P(androidx.navigation.NavController controller, String route, boolean inclusive, boolean saveState,
            int defaults, Object marker) {
        try {
            return (boolean) POP.invokeExact(controller, route, inclusive, saveState, defaults, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
