package unnamed

/** The Plus offer shown as the last step of onboarding. */
object OnboardingRoutes {
    const val route = "onboarding/subscription"

    fun createRoute(): String = route
}
