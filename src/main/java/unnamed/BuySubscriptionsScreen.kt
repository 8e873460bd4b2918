package unnamed

/** Route of the Plus purchase screen with a trial, registered by the root graph. */
object BuySubscriptionsScreen {
    fun route() = "buySubscriptions"
}
