package unnamed

// The services MainActivity injects first and second (its third is CounterListState, its fourth
// UserPreferencesStore): its sync manager and its auth repository.
typealias FirstInjectedService = SyncManager
typealias SecondInjectedService = AuthRepository
