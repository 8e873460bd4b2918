package unnamed

import kotlin.Unit
import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.revenuecat.purchases.Package
import no.velmetia.knit.activities.MainActivity

/**
 * Routes outside the tab graphs: the Plus purchase screens with and without a trial, which the
 * main content opens for a Plus feature, and the Plus offer of onboarding. A purchase that goes
 * through leaves the screen; a failed one is logged and the screen stays.
 */
fun NavGraphBuilder.addRootNavigation(
    navController: NavHostController,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
    projectDetailsViewModel: KnittingProjectViewModel,
    mainViewModel: PdfViewerViewModel,
    deeplinkHost: String,
    onOpenPlayStoreSubscriptions: () -> Unit
) {
    composable(BuySubscriptionsScreen.route()) {
        val activity = LocalContext.current as Activity
        BuySubscriptionScreen(
            onCloseClicked = { navController.popBackStack() },
            onPurchaseSubscription = { pkg, reminderDate ->
                pkg?.let { purchase(activity, navController, it, reminderDate) }
            }
        )
    }

    // The Plus offer as the onboarding step after sign-in.
    composable(OnboardingRoutes.route) {
        val activity = LocalContext.current as Activity
        BuySubscriptionScreen(
            onCloseClicked = { navController.popBackStack() },
            onPurchaseSubscription = { pkg, reminderDate ->
                pkg?.let { purchase(activity, navController, it, reminderDate) }
            }
        )
    }

    composable(UpgradeNoTrialScreen.route()) {
        val activity = LocalContext.current as Activity
        UpgradeNoTrialScreen(
            onBackButtonClicked = { navController.popBackStack() },
            onPurchaseSubscription = { pkg -> purchase(activity, navController, pkg, null) }
        )
    }
}

private fun purchase(activity: Activity, navController: NavHostController, pkg: Package, reminderDate: java.time.LocalDate?) {
    PackagePurchase.purchase(activity, navController, pkg, reminderDate, { message -> AppLog.info("💸 Purchase failed: $message") }) {
        navController.popBackStack()
        // What waited for the subscription runs now.
        (activity as? MainActivity)?.runAfterSubscribe()
    }
}
