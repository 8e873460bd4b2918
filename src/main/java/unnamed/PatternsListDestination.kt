package unnamed

/** The patterns tab's start screen. */
object PatternsListDestination {
    const val route = "patterns/list"
}
