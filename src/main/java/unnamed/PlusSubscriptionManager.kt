package unnamed

import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.pdfeditor.RefreshSubscriptionCoroutine

/**
 * The Knit Plus status as the activity asks for it. refresh asks RevenueCat again (falling back to
 * the cached state, see SubscriptionManager.fetchSubscriptionStatus) and reads the store's purchase
 * history for the trial (RefreshSubscriptionCoroutine); isActive answers from the last refresh, so a
 * user counts as without Plus until a refresh found the entitlement.
 */
object PlusSubscriptionManager {
    suspend fun refresh() {
        RefreshSubscriptionCoroutine()()
    }

    fun isActive(): Boolean =
        (SubscriptionManager.uiState.value.hasActiveSubscription as? UIState.Success<*>)?.data == true
}
