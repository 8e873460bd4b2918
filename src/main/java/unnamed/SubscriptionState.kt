package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The subscription status the navigation branches on: SubscriptionManager's shared state. */
object SubscriptionState {
    val status: StateFlow<BuySubscriptionViewState> get() = SubscriptionManager.uiState
}

/** Whether the Billing purchase history leaves the user a free trial; null until it was read. */
val BuySubscriptionViewState.isTrialAvailable: Boolean? get() = trialPeriodAvailable
