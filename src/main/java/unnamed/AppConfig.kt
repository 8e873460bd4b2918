package unnamed

/** The app language, which the main content hands to the graphs. */
typealias AppConfig = CounterListState
