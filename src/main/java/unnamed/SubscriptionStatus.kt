package unnamed

/** The Plus subscription state a feature's access is read from. */
typealias SubscriptionStatus = BuySubscriptionViewState
