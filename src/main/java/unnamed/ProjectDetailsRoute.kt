package unnamed

/** A project's details; edit opens them in edit mode. */
object ProjectDetailsRoute {
    val route = "projects/details/{projectId}?edit={edit}"

    fun createRoute(projectId: String, edit: Boolean = false) = "projects/details/$projectId?edit=$edit"
}
