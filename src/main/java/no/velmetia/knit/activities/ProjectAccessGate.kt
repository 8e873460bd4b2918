package no.velmetia.knit.activities

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.AppNavController
import unnamed.KnitUser
import unnamed.UserPreferencesStore

/**
 * Run by the main content whenever the user changes. Projects made available offline belong to
 * the account that downloaded them, so with nobody signed in the record of them is cleared.
 */
class ProjectAccessGate(
    private val userPreferences: UserPreferencesStore,
    private val navController: AppNavController,
    private val userState: State<KnitUser?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (userState.value != null) return
        userPreferences.clearDownloadedProjectIds()
    }
}
