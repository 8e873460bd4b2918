/*
 * Reloads the shop config and filters patterns by the subscription store's current language. It
 * optionally navigates to the subscription route and refreshes subscription status only when a
 * user is present.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import no.velmetia.knit.viewmodels.shop.ShopViewModel
import unnamed.Logger2
import unnamed.SubscriptionManager
import unnamed.SubscriptionRoutes
import unnamed.UserPreferencesStore

suspend fun shopConfigReloader(
    mainActivity: MainActivity,
    viewModel: ShopViewModel,
    subscriptionStoreReload: Boolean,
    navController: NavHostController,
    prefs: UserPreferencesStore,
    userState: State<*>
) {
    val currentLanguage = getSubscriptionStoreOf(mainActivity).language
    Logger2.info("🤖 Reloading shop config and designers with language=$currentLanguage")

    viewModel.loadShopConfig(currentLanguage)
    viewModel.filterByPatternLanguage(
        currentLanguage.languageCode
    )

    if (subscriptionStoreReload) { navController.navigate(SubscriptionRoutes.createRoute()) }

    if (userState.userStateOf() != null) { SubscriptionManager.fetchSubscriptionStatus() }

    // This always runs last, whatever the reload flag and even when no user is signed in.
    prefs.markFirstRunComplete()
}
