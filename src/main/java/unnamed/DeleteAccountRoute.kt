package unnamed

/** Deleting the account, after a confirmation. */
object DeleteAccountRoute {
    const val route = "profile/deleteaccount"
}
