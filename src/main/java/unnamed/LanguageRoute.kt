package unnamed

/**
 * The screen the app starts on, at the bottom of the back stack: a deleted account starts over
 * there, and the campaign screens close back to it. The running app starts on the projects overview.
 */
object LanguageRoute {
    val route = ProjectsOverviewRoute.route
}
