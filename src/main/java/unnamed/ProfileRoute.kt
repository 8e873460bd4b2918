package unnamed

/** The profile tab's start screen. */
object ProfileRoute {
    const val route = "profile/start"
}
