package unnamed

/** Gift cards and tickets; code is the campaign code a link carries, if any. */
object CampaignRoute {
    const val route = "profile/campaign?code={code}"

    fun createRoute(code: String? = null): String =
        if (code == null) "profile/campaign" else "profile/campaign?code=$code"
}
