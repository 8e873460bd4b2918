/*
 * Builds the navigation route that opens a pattern's details screen by id.
 */
package unnamed

/** A pattern's details. */
object PatternDetailsDestination {
    const val route = "patterns/pattern/{id}"

    /**
     * Fills the {id} slot, so "abc" gives "patterns/pattern/abc".
     */
    fun createRoute(patternId: String) = "patterns/pattern/$patternId"
}
