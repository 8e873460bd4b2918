package unnamed

/**
 * The billing connection steps the profile runs once a user is signed in: connect to (or query)
 * the store's purchase history, then fetch the user's purchased subscription. Both go through
 * SubscriptionManager, which publishes the result in its uiState.
 */
object ConnectionManager {
    fun connectOrQuery() = SubscriptionManager.connectOrQuery()

    fun finishConnection() = SubscriptionManager.fetchPurchasedSubscription()
}
