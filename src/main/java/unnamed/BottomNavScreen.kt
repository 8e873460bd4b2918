package unnamed

import no.velmetia.knit.domain.R

/**
 * The five tabs of the bottom bar (BottomBarKt.knitBottomBar), in the bar's order. Each tab's route
 * is its graph's route, so a tap lands on the graph's start screen.
 */
sealed class BottomNavScreen(route: String, labelRes: Int, unselectedIconRes: Int?, selectedIconRes: Int?) :
    NavRoute(route, labelRes, unselectedIconRes, selectedIconRes)

object FirstTabScreen : BottomNavScreen(TopLevelRoute.Projects.route, R.string.projects_title, R.drawable.ic_project, null)

object SecondTabScreen : BottomNavScreen(TopLevelRoute.Tabs.patterns.route, R.string.Patterns, R.drawable.ic_book_patterns, null)

object ThirdTabScreen : BottomNavScreen(NavigationGraphs.shop.pattern(), R.string.Shop, R.drawable.ic_shop, R.drawable.ic_shop_filled)

object FourthTabScreen : BottomNavScreen(TopLevelRoute.Storage.route, R.string.Storage, R.drawable.ic_storage, null)

object FifthTabScreen : BottomNavScreen(TopLevelRoute.Profile.route, R.string.Profile, R.drawable.ic_profile, null)
