package unnamed

/** The store that keeps the cached Plus state and the trial flags is the app's preferences store. */
typealias SubscriptionStore = UserPreferencesStore
