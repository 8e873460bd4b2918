package unnamed

/**
 * Routes of the top-level navigation graphs. Navigating to one lands on its graph's start
 * screen; the bottom bar's tabs (BottomNavScreen) open the five tab graphs by these routes.
 */
sealed class TopLevelRoute(val route: String) {
    object Projects : TopLevelRoute("topLevel/projects")

    object Storage : TopLevelRoute("topLevel/storage")

    object Profile : TopLevelRoute("topLevel/profile")

    /** The shop's graph: the Shop button of the projects overview's empty card opens it by this name. */
    object Settings : TopLevelRoute(NavigationGraphs.shop.pattern())

    /** The tab graphs that are named by their tab. */
    enum class Tabs(val route: String) {
        patterns("topLevel/patterns")
    }
}
