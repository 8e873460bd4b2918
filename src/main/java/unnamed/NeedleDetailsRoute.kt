package unnamed

/** A stash needle's details; fromProject is true when a project's needle card opened it. */
object NeedleDetailsRoute {
    val route = "storage/needles/details/{needleId}?fromProject={fromProject}"

    fun createRoute(needleId: String, fromProject: Boolean) = "storage/needles/details/$needleId?fromProject=$fromProject"
}
