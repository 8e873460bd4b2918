package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * Stand-in for androidx.navigation.NavHostController under the name NavigationController (and the
 * base of its R8 name cu8). A real NavHostController with the Compose navigators added, as
 * rememberNavController makes it; navigateWithDefaults is NavController.navigate$default.
 */
public class NavigationController extends NavHostController {
    public NavigationController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    public static void navigateWithDefaults(androidx.navigation.NavController controller, String route, NavOptions navOptions,
            Navigator.Extras extras, int defaults, Object marker) {
        NavController.navigate$default(controller, route, navOptions, extras, defaults, marker);
    }
}
