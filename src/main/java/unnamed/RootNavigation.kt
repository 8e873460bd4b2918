@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package unnamed

import kotlin.Unit
import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.bottomSheet
import com.revenuecat.purchases.Package
import no.velmetia.knit.activities.MainActivity
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProjectState

/**
 * Routes outside the tab graphs: the Plus purchase screens with and without a trial, which the
 * main content opens for a Plus feature, and the Plus offer of onboarding. A purchase that goes
 * through leaves the screen; a failed one is logged, the knitter is told, and the screen stays.
 * And the sheet for a PDF another app opened the app with.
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

    // A PDF another app opened the app with: ScreenContent keeps it on the activity's lifecycle
    // holder before it pushes this route. As the shared-link sheet (PdfShareLinkActionSheet) asks,
    // the PDF becomes the pattern of a new planned or active project; or, as the pending file of
    // mainViewModel, it goes to the PDF library's folder picker (ChooseFolderDestination), opened
    // over the library it returns to. Signing in comes first.
    bottomSheet(PdfOpenedRoute.INSTANCE.a(), arguments = listOf(navArgument("file") { type = NavType.StringType })) {
        val activity = LocalContext.current as MainActivity
        val file = remember { activity.getLifecycleHolder().openedFile } ?: return@bottomSheet
        val newProject = { state: KnittingProjectState ->
            loginRequiredFeatureClicked {
                projectDetailsViewModel.createProjectWithPattern(file, state)
                navController.navigate(NewProjectDestination.createRoute())
            }
        }
        ActionSheet(
            isOpen = true,
            title = (file.title ?: stringResource(R.string.NoName)) + "?",
            subTitle = stringResource(R.string.WhatDoYouWantDoToWith),
            actions = listOf(
                ActionSheetItem(stringResource(R.string.AddToPlanned), R.drawable.ic_calendar) { newProject(KnittingProjectState.planned) },
                ActionSheetItem(stringResource(R.string.CreateNewProject), R.drawable.ic_sticks) { newProject(KnittingProjectState.active) },
                ActionSheetItem(stringResource(R.string.PDFLibrary), R.drawable.ic_folder) {
                    loginRequiredFeatureClicked {
                        mainViewModel.setSelectedFile(file)
                        navController.navigate(PdfLibraryDestination.route)
                        navController.navigate(ChooseFolderDestination.route.replace("{file}", Uri.encode(file.fileName)))
                    }
                },
            )
        )
    }
}

private fun purchase(activity: Activity, navController: NavHostController, pkg: Package, reminderDate: java.time.LocalDate?) {
    PackagePurchase.purchase(activity, navController, pkg, reminderDate, { message ->
        AppLog.info("💸 Purchase failed: $message")
        Toast.makeText(activity, R.string.SomethingWentWrong, Toast.LENGTH_SHORT).show()
    }) {
        navController.popBackStack()
        // What waited for the subscription runs now.
        (activity as? MainActivity)?.runAfterSubscribe()
    }
}
