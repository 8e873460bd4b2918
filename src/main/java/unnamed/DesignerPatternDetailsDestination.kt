package unnamed

/** A pattern's details as its designer sees them. */
object DesignerPatternDetailsDestination {
    const val route = "patterns/designer/{designerId}/pattern/{id}"

    fun createRoute(patternId: String, designerId: String) = "patterns/designer/$designerId/pattern/$patternId"
}
