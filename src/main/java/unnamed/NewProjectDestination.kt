package unnamed

/** A new project from the patterns tab: the projects graph's form (CreateProjectRoute). */
object NewProjectDestination {
    fun createRoute(): String = CreateProjectRoute.route
}
