package unnamed

/** A stash yarn's details; fromProject is true when a project's yarn card opened it. */
object YarnDetailsRoute {
    val route = "storage/yarn/details/{yarnId}?fromProject={fromProject}"

    fun createRoute(yarnId: String, fromProject: Boolean) = "storage/yarn/details/$yarnId?fromProject=$fromProject"
}
