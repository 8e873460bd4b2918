package unnamed

/**
 * Where the gift card screen's "Go to patterns" leads once a redeemed code has added a pattern
 * (GiftcardsScreen's onNavigateToLibrary): the pattern library, the patterns tab.
 */
object AboutRoute {
    val route = TopLevelRoute.Tabs.patterns.route
}
