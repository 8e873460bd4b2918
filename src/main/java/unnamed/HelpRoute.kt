package unnamed

/** The support menu: chat, email, restore purchases, offline download, redeem code. */
object HelpRoute {
    const val route = "profile/help"
}
