package unnamed

/** The campaign sheet that campaign links open. */
object CampaignSheetRoute {
    const val route = "campaign?code={code}"
}
