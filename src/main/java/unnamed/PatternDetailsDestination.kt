package unnamed

/** A pattern's details (PatternRoute.createRoute, a project's pattern, goes here too). */
object PatternDetailsDestination {
    const val route = "patterns/pattern/{id}"

    fun createRoute(patternId: String) = "patterns/pattern/$patternId"
}
