package unnamed

/**
 * Route of the Plus purchase screen without a trial, registered by the root graph. The object has
 * the screen's name (UpgradeNoTrialScreen.kt holds the composable), as MainActivityContent calls it.
 */
object UpgradeNoTrialScreen {
    fun route() = "upgradeNoTrial"
}
