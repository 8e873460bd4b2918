/*
 * Builds the subscription navigation graph. It refreshes the subscription status once, then
 * watches the shared manager's UI state and shows only a progress indicator while the active flag
 * is loading. Once the status is known, it picks the start screen and hosts the buy, upgrade and
 * manage destinations. One purchase callback built here is shared by the buy and upgrade routes:
 * it starts the purchase, shows a generic snackbar on error and finishes the activity on success.
 */
package no.velmetia.knit.screens.pdfeditor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.revenuecat.purchases.Package
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import androidx.navigation.compose.NavHost as AnimatedNavHost
import unnamed.BuySubscriptionDestination
import unnamed.ManageSubscriptionDestination
import androidx.navigation.NavGraphBuilder as NavBuilder
import androidx.navigation.compose.rememberNavController
import unnamed.NavDestinations
import unnamed.PackagePurchase
import unnamed.ProgressIndicators
import unnamed.rememberSnackbarHolder
import unnamed.KnitSnackbarHost
import unnamed.Snackbars
import unnamed.SubscriptionManager
import unnamed.UpgradeNoTrialDestination

class SubscriptionNavHost(
    private val activity: BuySubscriptionActivity
) {
    @Composable
    fun Content() {
        val navController = rememberNavController()
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        val scaffoldState = rememberSnackbarHolder()

        // Keyed on Unit so the refresh runs once when this composable enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            RefreshSubscriptionCoroutine().invoke()
        }

        // Read here during composition because stringResource is composable and cannot be called
        // inside the error callback.
        val unhandledErrorMessage = stringResource(R.string.SomethingWentWrong)

        // A null package makes the callback do nothing, and the date is passed through unchanged.
        // Any message the purchase reports is ignored in favour of the generic text.
        val onPurchase: (Package?, LocalDate?) -> Unit = remember(activity, navController, coroutineScope, scaffoldState, unhandledErrorMessage) {
            { pkg: Package?, date: LocalDate? ->
                pkg?.let {
                    PackagePurchase.purchase(
                        activity, navController, it, date, onError = { message ->
                            Snackbars.show(coroutineScope, scaffoldState.snackbarHostState, unhandledErrorMessage)
                        }, onSuccess = {
                            activity.finish()
                        }
                    )
                }
            }
        }

        val state by SubscriptionManager.instance.uiState.collectAsState()

        // Null means the status is still loading. Otherwise it holds isActiveSubscription, so true
        // starts at the buy destination and false at the upgrade-without-trial one.
        val hasActiveSubscription = if (state.hasActiveSubscription is UIState.Loading) null else state.isActiveSubscription

        // Shows a loading indicator until the subscription status is known
        if(hasActiveSubscription == null) {
            ProgressIndicators.circularProgress(Modifier.fillMaxSize())
            // Returning early skips both the nav host and the snackbar host until the status
            // resolves.
            return
        }

        // Remembered on the flag, so the start route changes only if the resolved status flips.
        val start = remember(hasActiveSubscription) {
            (if (hasActiveSubscription) BuySubscriptionDestination.instance else UpgradeNoTrialDestination.instance).route
        }

        // The buy and upgrade destinations receive the same purchase callback, while the manage
        // destination needs only the activity.
        val onNav = remember(activity, onPurchase) { { nav: NavBuilder ->
            NavDestinations.composable(
                nav, BuySubscriptionDestination.instance.route, content = { entry ->
                    SubscriptionScreenRoute(activity, onPurchase).showScreen(this, entry)
                }
            )
            NavDestinations.composable(
                nav, UpgradeNoTrialDestination.instance.route, content = { entry ->
                    UpgradeNoTrialRoute(activity, onPurchase).showUpgradeScreen(this, entry)
                }
            )
            NavDestinations.composable(
                nav, ManageSubscriptionDestination.instance.route, content = { entry ->
                    ManageSubscriptionRoute(activity).showManageScreen(this, entry)
                }
            )
        } }
        AnimatedNavHost(navController, start, builder = onNav)
        KnitSnackbarHost(snackbarHostState = scaffoldState.snackbarHostState)
    }
}
