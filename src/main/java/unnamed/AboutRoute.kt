package unnamed

/** About gift cards and campaigns. */
object AboutRoute {
    const val route = "profile/about"
}
