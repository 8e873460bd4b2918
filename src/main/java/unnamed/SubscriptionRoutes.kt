package unnamed

/** The Plus subscription screen opened when the shop's store asks for it. */
object SubscriptionRoutes {
    const val route = "subscription"

    fun createRoute(): String = route
}
