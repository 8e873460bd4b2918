package no.velmetia.knit.activities

import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.AppNavController
import unnamed.AuthRepository

/**
 * Opens the screen of the pending link, when the navigation graph has a deep link for it; no link,
 * or one no screen answers, leaves the navigation as it is. A link is followed once: it is cleared.
 */
class DeeplinkNavigator(
    private val uriState: State<Uri?>,
    private val navController: AppNavController,
    private val authRepository: AuthRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = uriState.value ?: return
        val controller = navController.navController
        // NavHost has already followed the launch intent's own link: the screen is not opened twice.
        if (controller.graph.hasDeepLink(uri) && controller.currentDestination?.hasDeepLink(uri) != true) {
            controller.navigate(uri)
        }
        authRepository.clearLink()
    }
}
