package unnamed

/** What changed in this version. */
object WhatsNewRoute {
    const val route = "profile/whatsnew"
}
