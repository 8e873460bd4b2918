package unnamed

import androidx.navigation.NavHostController

/**
 * The app's NavHostController as the sign-in paths drive it.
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
}
