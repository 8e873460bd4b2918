package unnamed

import no.velmetia.knit.models.UIState

/**
 * The Knit Plus status as the activity asks for it. refresh asks RevenueCat again (falling back to
 * the cached state, see SubscriptionManager.fetchSubscriptionStatus); isActive answers from the
 * last refresh, so a user counts as without Plus until a refresh found the entitlement.
 */
object PlusSubscriptionManager {
    suspend fun refresh() {
        SubscriptionManager.fetchSubscriptionStatus()
    }

    fun isActive(): Boolean =
        (SubscriptionManager.uiState.value.hasActiveSubscription as? UIState.Success<*>)?.data == true
}
