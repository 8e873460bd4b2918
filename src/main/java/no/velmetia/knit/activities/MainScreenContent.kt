package no.velmetia.knit.activities

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.Package
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import no.velmetia.knit.models.toLanguageOrAuto
import unnamed.AppConfig
import unnamed.AppContentConfig
import unnamed.AppNavController
import unnamed.AppState
import unnamed.BottomBarKt
import unnamed.BuySubscriptionViewState
import unnamed.ConnectionStatus
import unnamed.ConnectivityState
import unnamed.DiscoverViewModel
import unnamed.FifthTabScreen
import unnamed.FirstTabScreen
import unnamed.FourthTabScreen
import unnamed.FullscreenCarouselImagesViewModel
import unnamed.KnitUser
import unnamed.KnittingProjectViewModel
import unnamed.LocalConnectivityState
import unnamed.LocalMeasurementsState
import unnamed.LocalNetworkStateKt
import unnamed.MeasurementsState
import unnamed.NavigationKt
import unnamed.OnboardingState
import unnamed.OverviewToggleEvents
import unnamed.PackagePurchase
import unnamed.PatternListViewModel
import unnamed.PdfEditorViewModel
import unnamed.PdfViewerViewModel
import unnamed.PlusFeature
import unnamed.ProjectsViewModel
import unnamed.ResultLauncher
import unnamed.ScreenTheme
import unnamed.SecondTabScreen
import unnamed.SignInRoute
import unnamed.SnackbarHolder
import unnamed.Snackbars
import unnamed.ThirdTabScreen
import unnamed.UserPreferencesStore
import unnamed.af5
import unnamed.bridge.ComposableLambdaBridge
import unnamed.bridge.javaComposer
import unnamed.cu8
import unnamed.isTrialAvailable
import unnamed.ke5
import unnamed.me5
import unnamed.nxe
import unnamed.um9

// The bottom bar's tabs in its order; the bar shows on each tab graph's screens.
private val tabs = listOf(FirstTabScreen, SecondTabScreen, ThirdTabScreen, FourthTabScreen, FifthTabScreen)

/**
 * The app inside the main scaffold: KnitNavigation's graphs, starting on the projects tab, above
 * the five-tab bottom bar, with the screen's snackbars over both. The callbacks the graphs take
 * end in MainActivity (sign-in, subscriptions, offline downloads) or in the click handlers beside
 * it (features that need an account or Plus).
 */
@Composable
fun MainScreenContent(
    subscriptionState: State<BuySubscriptionViewState?>,
    subState: State<BuySubscriptionViewState>,
    showDismissedSnackbar: State<Boolean>,
    navController: AppNavController,
    activity: MainActivity,
    holder: SnackbarHolder,
    launcher: ResultLauncher<Intent>,
    context: Context,
    scope: CoroutineScope,
    errorString: String,
    userState: State<KnitUser?>,
    discoverViewModel: DiscoverViewModel,
    patternListViewModel: PatternListViewModel,
    pdfEditorViewModel: PdfEditorViewModel,
    userPreferences: UserPreferencesStore,
    projectViewModel: KnittingProjectViewModel,
    contentConfig: AppContentConfig,
    pagerState: um9,
    screenTheme: ScreenTheme,
    appConfig: AppConfig,
    networkConnectivityState: State<ConnectionStatus>,
    navState: State<NavBackStackEntry?>
) {
    // rememberNavController makes the app's controller as the Java graphs take it.
    val hostController = navController.navController as cu8
    val currentTab = tabs.firstOrNull { tab -> navState.value?.destination?.hierarchy?.any { it.route == tab.route } == true }

    val plusFeatureClicked = PlusFeatureClickHandler(activity, hostController, userState, subState)
    val loginRequiredFeatureClicked = LoginRequiredClickHandler(discoverViewModel, activity, hostController, userState)

    // Each onboarding step opens its screen: the Plus offer while a trial is available to a user
    // without Plus, or the nickname screen.
    val onboardingState = activity.onboardingViewModel.uiState
    val trialAvailable = rememberUpdatedState(subState.value.isTrialAvailable == true)
    val plusActive = rememberUpdatedState(subState.value.hasAccess())
    LaunchedEffect(onboardingState.value) {
        // A sign-in from the profile or a feature has no SubscriptionRoutes below it to pop: its
        // screen (and the nickname screen over it) goes first, so the sign-in ends where it began.
        if (onboardingState.value == OnboardingState.ShowBuySubscription) hostController.popBackStack(SignInRoute.route, true)
        onboardingStateCoroutine(onboardingState, hostController, activity, trialAvailable, plusActive)
    }

    // A new user's projects load on a fresh lifecycle.
    val sessionUser = AppState.user.collectAsState()
    LaunchedEffect(sessionUser.value) {
        projectSyncCoroutine(activity, sessionUser)
    }

    // The projects overview hides the bar while its complete sheet is up.
    val barEnabled = OverviewToggleEvents.enabled.collectAsState()

    // The screens read the user's units through LocalMeasurementsState as they are saved.
    val measurements = remember(userPreferences) { userPreferences.observeMeasurementSettings() }.collectAsState(MeasurementsState.default())

    // The screens read the network through LocalNetworkState: ProvideLocalNetworkState follows it.
    LocalNetworkStateKt.ProvideLocalNetworkState(ComposableLambdaBridge(rememberComposableLambda(-668642070, true, @Composable {
    CompositionLocalProvider(LocalConnectivityState provides ConnectivityState(networkConnectivityState.value), LocalMeasurementsState provides measurements.value) {
        Box {
            Column {
                Box(Modifier.weight(1f)) {
                    NavigationKt.KnitNavigation(
                        hostController,
                        me5 { route -> hostController.navigate(route as String) },
                        null,
                        ke5 { activity.openPlayStoreSubscriptions() },
                        af5 { pack, reminderDate ->
                            PackagePurchase.purchase(activity, hostController, pack as Package, reminderDate as LocalDate?, { Snackbars.show(scope, holder.hostState, errorString) }) {
                                hostController.popBackStack()
                                activity.runAfterSubscribe()
                            }
                        },
                        me5 { code -> appConfig.updateLanguage((code as String).toLanguageOrAuto()) },
                        activity.purchaseViewModel,
                        FirstTabScreen.route,
                        discoverViewModel,
                        patternListViewModel,
                        pdfEditorViewModel,
                        viewModel<ProjectsViewModel>(),
                        ke5 { Firebase.auth.signOut(); scope.launch { viewModelRefreshCoroutine(userPreferences) } },
                        viewModel<PdfViewerViewModel>(),
                        ke5 { hostController.popBackStack() },
                        ke5 { launcher.launch(googleSignInIntent(context)) },
                        ke5 { activity.signInWithApple(hostController) },
                        me5 { activity.onboardingViewModel.onProfileComplete() },
                        projectViewModel,
                        viewModel<FullscreenCarouselImagesViewModel>(),
                        pagerState,
                        nxe.of(screenTheme),
                        @Suppress("UNCHECKED_CAST")
                        af5 { feature, onAccessGranted -> plusFeatureClicked(feature as PlusFeature.Type, onAccessGranted as () -> Unit) },
                        @Suppress("UNCHECKED_CAST")
                        me5 { onLoggedIn -> loginRequiredFeatureClicked(onLoggedIn as (Any?) -> Unit) },
                        appConfig,
                        contentConfig,
                        ke5 { userState.value?.uid?.let { activity.checkPlusAndDownloadOf(it) } },
                        javaComposer, 0, 0, 0, 4
                    )
                }
                BottomBarKt.knitBottomBar(hostController, currentTab != null && barEnabled.value, currentTab ?: FirstTabScreen, null, javaComposer, 0, 8)
            }
            SnackbarHost(holder.hostState, Modifier.align(Alignment.BottomCenter))
        }
    }
    })), javaComposer, 0)
}
