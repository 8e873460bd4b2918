package unnamed

/** The sign-in screen (Google or Apple), opened from the profile and by login-gated actions. */
object SignInRoute {
    const val route = "profile/signin"

    fun route(): String = route
}
