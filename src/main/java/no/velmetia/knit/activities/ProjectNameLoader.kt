/*
 * Refreshes subscription status first. Then, when both the user and its uid are non-null, it
 * passes that uid to checkPlusAndDownloadOf.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.State
import unnamed.SubscriptionManager

suspend fun projectNameLoader(
    userState: State<*>,
    mainActivity: MainActivity
) {
    SubscriptionManager.fetchSubscriptionStatus()

    with(userState.userStateOf()) {
        this?.uid?.let {
            mainActivity.checkPlusAndDownloadOf(it)
        }
    }
}
