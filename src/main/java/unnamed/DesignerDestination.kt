package unnamed

/** A pattern's designer page in the shop (DesignerRoute); the pattern id is not part of it. */
object DesignerDestination {
    fun createRoute(patternId: String, designerId: String): String = DesignerRoute.INSTANCE.route(designerId)
}
