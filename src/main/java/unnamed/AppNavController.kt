package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * The app's NavHostController as the sign-in paths and the main content drive it.
 */
class AppNavController(val navController: NavHostController) {
    // Leaves the current screen, such as the sign-in screen once sign-in ends
    fun navigateBack() {
        navController.popBackStack()
    }

    // A sign-in that ends without a user leaves the sign-in screen the same way
    fun onCancelled() {
        navigateBack()
    }

    fun navigate(route: String) {
        navController.navigate(route)
    }
}

/** The entry on top of the back stack, which the bottom bar follows. */
@Composable
fun rememberNavState(navController: AppNavController): State<NavBackStackEntry?> =
    navController.navController.currentBackStackEntryAsState()
