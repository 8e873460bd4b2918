package unnamed

/** How to reach support. */
object ContactRoute {
    const val route = "profile/contact"
}
