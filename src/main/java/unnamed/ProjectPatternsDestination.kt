package unnamed

/** A project's pattern list, which adding a pattern to the project returns to. */
object ProjectPatternsDestination {
    const val route = "projects/patterns"
}
