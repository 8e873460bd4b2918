package unnamed

// The user's preferences store under the name MainActivityContent builds it by.
typealias UserPreferences = UserPreferencesStore
