package unnamed

/**
 * A needle of the stash. isInfoShown: opened from a project, for information only (no edit or
 * delete menu).
 */
object NeedleDetailsRoute {
    val route = "storage/needles/{needleId}?isInfoShown={isInfoShown}"

    fun createRoute(needleId: String, isInfoShown: Boolean = false): String =
        "storage/needles/$needleId?isInfoShown=$isInfoShown"
}
