package unnamed

/** The nickname screen; onboarding=true when it is a step of onboarding. */
object NicknameRoute {
    const val route = "profile/nickname?onboarding={onboarding}"

    fun createRoute(onboarding: Boolean): String = "profile/nickname?onboarding=$onboarding"
}

// The same route under the name the onboarding navigation uses.
typealias NicknameRoutes = NicknameRoute
