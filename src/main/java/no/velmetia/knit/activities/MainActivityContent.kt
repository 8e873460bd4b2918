/*
 * Builds the main activity's whole Compose tree. Content creates a navigation controller backed by
 * a bottom sheet navigator, an auth launcher whose success path logs the user in, and the screen
 * view models, four of which it stores on the activity, then passes everything to RootContent
 * inside AppScaffold. Side effects keyed on the user, the loading flag and the language rerun the
 * project-name and shop-config loaders, while localizations load once. AppState and
 * SubscriptionState flows supply the shared user, loading and subscription state.
 */
package no.velmetia.knit.activities

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import unnamed.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import no.velmetia.knit.viewmodels.PurchaseViewModel
import unnamed.AppLog
import unnamed.AppNavController
import unnamed.KnitScaffoldState
import unnamed.KnitUser
import unnamed.KnittingProjectViewModel
import unnamed.PatternListViewModel
import unnamed.PdfEditorViewModel
import unnamed.AppScaffold
import unnamed.AppState
import unnamed.BuySubscriptionsScreen
import unnamed.DiscoverViewModel
import unnamed.EffectKey
import unnamed.FavoritesViewModel
import unnamed.LocalizedViewModel
import unnamed.LocalizedViewModelFactory
import unnamed.ObserveNavigation
import unnamed.OnboardingViewModel
import unnamed.PatternsViewModel
import unnamed.ProjectsViewModel
import unnamed.ProjectViewModel
import no.velmetia.knit.activities.RootContent
import unnamed.SearchViewModel
import unnamed.SettingsViewModel
import unnamed.SubscriptionState
import unnamed.UpgradeNoTrialScreen
import unnamed.UserPreferences
import unnamed.isTrialAvailable

internal class MainActivityContent(
    private val activity: MainActivity
) {
    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    fun Content() {
        // Each value written here changes the effect's key, so Compose cancels the running
        // collection and relaunches it under the new key.
        var effectKey by remember { mutableStateOf(EffectKey.create(EffectKey.DEFAULT, 0, 0, null)) }
        LaunchedEffect(effectKey) {
            activity.collectEffectKeys { effectKey = it }
        }

        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        val navController = rememberNavController(bottomSheetNavigator)

        // Remembered per scope, activity and navController so the launcher keeps one callback. A
        // result with no user is ignored; otherwise login runs in the composition's scope and is
        // cancelled if Content leaves composition.
        val onAuthComplete: (AuthResult) -> Unit = remember(scope, activity, navController) {
            { result ->
                result.user?.let { user ->
                    scope.launch { loginWithFirebaseUserOrReport(activity, user, navController) }
                }
            }
        }

        // Any failure or cancellation of the sign-in flow leaves the current screen
        val authLauncher = activity.rememberFirebaseAuthLauncher(
            onAuthComplete,
            remember(navController) { { navController.popBackStack() } }
        )

        // Keyed on Unit, so launch navigation is handled once each time Content enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            activity.handleLaunchNavigation(navController)
        }

        val userState by AppState.user.collectAsStateWithLifecycle()
        // Loading reads as false until AppState emits, and both flows are collected only while the
        // lifecycle is at least started.
        val isLoading by AppState.loading.collectAsStateWithLifecycle(false)

        ObserveNavigation(navController)

        val discoverViewModel = viewModel<DiscoverViewModel>()
        val projectsViewModel = viewModel<ProjectsViewModel>()
        val searchViewModel = viewModel<SearchViewModel>()
        // Keying by language code gives each language its own instance built by that language's
        // factory, so switching language yields a fresh LocalizedViewModel instead of the old one.
        val localizedViewModel = viewModel<LocalizedViewModel>(
            key = activity.languageManager.currentLanguage.languageCode,
            factory = LocalizedViewModelFactory.forLanguage(activity.languageManager.currentLanguage)
        )
        val patternsViewModel = viewModel<PatternsViewModel>()
        val favoritesViewModel = viewModel<FavoritesViewModel>()
        val windowSizeClass = calculateWindowSizeClass(activity)
        // viewModel returns the stored instance for the owner, so each recomposition reassigns the
        // same objects to these activity fields.
        activity.settingsViewModel = viewModel<SettingsViewModel>()
        activity.onboardingViewModel = viewModel<OnboardingViewModel>()
        activity.purchaseViewModel = viewModel<PurchaseViewModel>()
        activity.projectViewModel = viewModel<ProjectViewModel>()

        LaunchedEffect(userState, isLoading) {
            // Reruns whenever the user or the loading flag changes; the loader gets a new state
            // holding the value at launch time, not one that tracks later changes.
            projectNameLoader(mutableStateOf(userState), activity)
        }

        val preferences = UserPreferences(activity.applicationContext)
        val isFirstLaunch = preferences.isFirstLaunch
        val language = activity.languageManager.currentLanguage
        // The configs that name the shop's categories, suitable-for keys and languages stream in
        // for as long as the content is shown.
        LaunchedEffect(Unit) { loadLocalizationsSafely() }
        // Reruns on a language change. It suspends until the first-launch flow emits and, like the
        // project loader, receives a snapshot of the current user.
        LaunchedEffect(language) {
            shopConfigReloader(activity, discoverViewModel, isFirstLaunch.first(), navController, preferences, mutableStateOf(userState))
        }

        val onboardingState = activity.onboardingViewModel.uiState
        AppScaffold {
            // The signed-in user is reduced to uid, email and designer id, or to null when signed
            // out; rememberUpdatedState keeps one State object whose value follows recompositions.
            RootContent(
                AppNavController(navController),
                preferences,
                KnitScaffoldState(bottomSheetNavigator),
                rememberUpdatedState(userState?.let { KnitUser(it.uid, it.email, it.designerId) }),
                activity,
                SubscriptionState.status.collectAsState(),
                authLauncher,
                context,
                discoverViewModel,
                viewModel<PatternListViewModel>(),
                viewModel<PdfEditorViewModel>(),
                viewModel<KnittingProjectViewModel>(),
                searchViewModel,
                windowSizeClass,
                activity.languageManager
            ).renderRoot()
        }
    }

    // Opens the purchase screen that matches whether a trial is available
    private fun navigateAfterCheck(navController: NavHostController) {
        // Null and false both fall through to the no-trial screen, and the subscription status is
        // read once here rather than collected.
        if (SubscriptionState.status.value.isTrialAvailable == true) {
            AppLog.info("💸 Navigating to BuySubscriptionsScreen")
            navController.navigate(BuySubscriptionsScreen.route())
            return
        }

        AppLog.info("💸 Navigating to UpgradeNoTrialScreen")
        navController.navigate(UpgradeNoTrialScreen.route())
    }
}
