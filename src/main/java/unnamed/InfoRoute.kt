package unnamed

/** About the app: its version and what it offers. */
object InfoRoute {
    const val route = "profile/info"
}
