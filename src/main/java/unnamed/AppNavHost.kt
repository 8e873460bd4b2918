package unnamed

import kotlin.Unit
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.Package
import no.velmetia.knit.activities.MainActivity
import no.velmetia.knit.activities.googleSignInIntent
import no.velmetia.knit.models.toLanguageOrAuto
import org.koin.compose.koinInject
import unnamed.bridge.javaComposer

// The bottom bar's tabs in its order; the bar shows on each tab graph's screens.
private val tabs = listOf(FirstTabScreen, SecondTabScreen, ThirdTabScreen, FourthTabScreen, FifthTabScreen)

/**
 * The app's navigation: KnitNavigation's graphs, starting on the projects tab, above the five-tab
 * bottom bar, with bottom-sheet destinations drawn over both. The callbacks the graphs take end
 * in MainActivity (sign-in, subscriptions) or here (language, sign-out, Plus features).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun AppNavHost(
    navController: cu8,
    preferences: UserPreferences,
    bottomSheetNavigator: BottomSheetNavigator,
    userState: UserState?,
    activity: MainActivity,
    onboardingState: State<OnboardingState>,
    authLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    discoverViewModel: DiscoverViewModel,
    projectsViewModel: ProjectsViewModel,
    patternsViewModel: PatternsViewModel,
    searchViewModel: SearchViewModel,
    favoritesViewModel: FavoritesViewModel,
    windowSizeClass: WindowSizeClass,
    localizedViewModel: LocalizedViewModel,
    onSubscribe: () -> Unit
) {
    val languageAppState = koinInject<CounterListState>()
    val patternsPagerState = um9.of(rememberPagerState())
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentTab = tabs.firstOrNull { tab -> backStackEntry?.destination?.hierarchy?.any { it.route == tab.route } == true }

    ModalBottomSheetLayout(bottomSheetNavigator) {
        Column {
            Box(Modifier.weight(1f)) {
                NavigationKt.KnitNavigation(
                    navController,
                    me5 { route -> navController.navigate(route as String) },
                    null,
                    ke5 { activity.openPlayStoreSubscriptions() },
                    af5 { pack, _ ->
                        PackagePurchase.purchase(activity, navController, pack as Package, null, { AppLog.info(it) }) {
                            navController.popBackStack()
                        }
                    },
                    me5 { code -> activity.languageManager.updateLanguage((code as String).toLanguageOrAuto()) },
                    activity.purchaseViewModel,
                    FirstTabScreen.route,
                    discoverViewModel,
                    viewModel<PatternListViewModel>(),
                    viewModel<PdfEditorViewModel>(),
                    viewModel<ProjectViewModel>(),
                    ke5 { Firebase.auth.signOut() },
                    viewModel<PdfViewerViewModel>(),
                    ke5 { navController.popBackStack() },
                    ke5 { authLauncher.launch(googleSignInIntent(context)) },
                    ke5 { activity.signInWithApple(navController) },
                    me5 { activity.onboardingViewModel.onProfileComplete() },
                    viewModel<KnittingProjectViewModel>(),
                    viewModel<FullscreenCarouselImagesViewModel>(),
                    patternsPagerState,
                    nxe.of(windowSizeClass),
                    // A Plus feature runs at once with Plus; without it the purchase screen opens.
                    af5 { _, onAccessGranted ->
                        if (PlusSubscriptionManager.isActive()) (onAccessGranted as () -> Unit)() else onSubscribe()
                    },
                    // A feature that needs an account runs with the signed-in user, or after sign-in.
                    me5 { onLoggedIn -> activity.withSignedInUser(navController, onLoggedIn as (KnitUser) -> Unit) },
                    languageAppState,
                    searchViewModel,
                    ke5 { userState?.uid?.let { activity.checkPlusAndDownloadOf(it) } },
                    javaComposer, 0, 0, 0, 4
                )
            }
            BottomBarKt.knitBottomBar(navController, currentTab != null, currentTab ?: FirstTabScreen, null, javaComposer, 0, 8)
        }
    }
}
