// Stand-in for androidx.navigation.compose.rememberNavController (MainActivityContent imports it
// from here): the same controller, made as a cu8, the name the decompiled navigation takes it by.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** A controller with the Compose navigators (cu8 adds them) and the navigators passed in. */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): cu8 {
    val context = LocalContext.current
    return remember { cu8(context).apply { navigators.forEach { navigatorProvider.addNavigator(it) } } }
}
