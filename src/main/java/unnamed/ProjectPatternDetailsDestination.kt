package unnamed

/** A pattern's details opened to add it to a project. */
object ProjectPatternDetailsDestination {
    const val route = "patterns/projectPattern/{id}"

    fun createRoute(patternId: String) = "patterns/projectPattern/$patternId"
}
