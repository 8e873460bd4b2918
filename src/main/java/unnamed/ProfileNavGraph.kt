/*
 * Registers the profile section as a nested navigation graph under the top-level profile route,
 * starting at the profile screen, with short fades on entry and exit. Each destination gets
 * callbacks that pop the shared NavHostController back stack, navigate to another route in this
 * graph, or pass control to lambdas supplied by the caller for sign-in, purchases, language,
 * nickname and offline sync. Account deletion clears offline storage, the auth session and the
 * loaded projects, then resets navigation to the language screen. A campaign code reaches the app
 * either through the full-screen campaign destination or through a bottom sheet opened by deep
 * links, and the sheet moves to the full screen once a login-gated action succeeds.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.google.accompanist.navigation.material.bottomSheet
import com.revenuecat.purchases.Package
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.domain.SigninProvider
import kotlin.Unit
import unnamed.bridge.javaComposer

/**
 * Builds the graph inside the caller's NavHost. The caller owns sign-in, purchase, nickname and
 * sync side effects, so this graph only wires those callbacks to screens and moves between routes.
 */
@Suppress("unused")
fun NavGraphBuilder.addProfileToTopLevel(
    navController: NavHostController,
    deeplinkHostName: String,
    onSignIn: (String) -> Unit,
    onSignInWithGoogle: () -> Unit,
    onSignInWithApple: () -> Unit,
    onLanguageChange: (String) -> Unit,
    onUserSignOut: () -> Unit,
    mainViewModel: PdfViewerViewModel,
    projectsViewModel: ProjectsViewModel,
    onNicknameChanged: (String) -> Unit,
    onOpenPlayStoreSubscriptions: () -> Unit,
    onPurchaseSubscription: (pack: Package, packageObject: PackageObject?) -> Unit,
    loginRequiredFeatureClicked: (onLoggedIn: (KnitUser) -> Unit) -> Unit,
    windowSize: WindowSize,
    plusFeatureClicked: (feature: PlusFeature.Type, onAccessGranted: () -> Unit) -> Unit,
    onSyncForOffline: () -> Unit
) =
    navigation(
        route = TopLevelRoute.Profile.route,
        startDestination = ProfileRoute.route,
        enterTransition = { fadeIn(tween(150)) },
        exitTransition = { fadeOut(tween(50)) },
        popEnterTransition = { fadeIn(tween(150)) },
        popExitTransition = { fadeOut(tween(50)) },
    ) {
        // This start destination declares no transitions of its own, so it uses the graph's fades.
        // Its route-based actions go through navController. Sign-in, sign-out and language change
        // are passed straight through to the caller.
        composable(route = ProfileRoute.route) {
            ProfileScreen(
                { navController.popBackStack() },
                onSignIn,
                onUserSignOut,
                { screen: NavScreen -> navController.navigate(screen.route) },
                onLanguageChange,
                mainViewModel = mainViewModel,
                onOpenMeasurements = { navController.navigate(SettingsRoute.route) },
                onChangeNickname = { navController.navigate(NicknameRoute.createRoute(false)) },
                onCouponsClicked = { navController.navigate(CampaignRoute.createRoute()) },
                onHelpClicked = { navController.navigate(HelpRoute.route) },
            )
        }

        // The context is read during composition because the confirm callback runs later, outside
        // composition, where LocalContext cannot be read.
        composable(route = DeleteAccountRoute.route) {
            val context = LocalContext.current
            DeleteAccountScreen(
                { navController.popBackStack() },
                {
                    // Persisted data, the session and the in-memory project list are all cleared
                    // before navigating, so the language screen is not shown over leftover account
                    // data.
                    OfflineStorage.deleteAll(context)
                    AuthSession.clear()
                    projectsViewModel.clearProjects()
                    // Start over on the language screen with nothing left below it
                    navController.navigate(LanguageRoute.route) {
                        // Because the pop is inclusive, an earlier language entry is also removed,
                        // so the stack holds only one language entry.
                        popUpTo(LanguageRoute.route) { inclusive = true }
                    }
                }
            )
        }

        // The boolean onboarding argument decides what saving the nickname does. The profile
        // screen navigates here with createRoute(false).
        composable(
            route = NicknameRoute.route,
            arguments = listOf(navArgument("onboarding") {
                type = NavType.BoolType
                // An entry without the argument falls back to false, the same case as editing from
                // the profile.
                defaultValue = false
            }),
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) }
        ) { backStackEntry ->
            val onboarding = backStackEntry.arguments?.getBoolean("onboarding") ?: false
            // When onboarding is true, saving hands the nickname to the caller and leaves further
            // navigation to it. Otherwise saving only pops this screen.
            NicknameScreen(
                { navController.popBackStack() },
                { nickname: String ->
                    if (onboarding) {
                        onNicknameChanged(nickname)
                    } else {
                        navController.popBackStack()
                    }
                },
                onboarding
            )
        }

        composable(
            route = SignInRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.f()) },
            exitTransition = { slideOutOfContainer(SlideDirection.a()) },
        ) {
            // Each provider chosen on the splash screen is sent to its own caller callback.
            // Nothing is navigated here, so the caller decides what happens after sign-in.
            val onSignInWith: (SigninProvider) -> Unit = { provider: SigninProvider ->
                when (provider) {
                    SigninProvider.Google -> onSignInWithGoogle()
                    SigninProvider.Apple -> onSignInWithApple()
                }
            }
            LoginSplashScreenKt.loginSplashScreen({ navController.popBackStack() }, onSignInWith, javaComposer, 0)
        }

        composable(
            route = PlusRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.f()) },
            exitTransition = { slideOutOfContainer(SlideDirection.a()) },
        ) {
            // The purchase callback is forwarded unchanged, so this screen can pass a
            // PackageObject together with the chosen package.
            PlusTheme {
                PlusScreen(
                    { navController.popBackStack() },
                    onPurchaseSubscription
                )
            }
        }

        composable(
            route = ManageSubscriptionRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) }
        ) {
            // The second action opens the store's subscription management through the caller
            // instead of navigating inside this graph.
            ManageSubscriptionScreen(
                { navController.popBackStack() },
                { onOpenPlayStoreSubscriptions() }
            )
        }

        composable(
            route = SubscriptionRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.f()) },
            exitTransition = { slideOutOfContainer(SlideDirection.a()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.a()) },
        ) {
            // This screen supplies only a Package, so the second purchase argument is always null
            // from here.
            SubscriptionScreen(
                { navController.popBackStack() },
                { pack: Package -> onPurchaseSubscription(pack, null) }
            )
        }

        composable(
            route = InfoRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.b()) },
        ) {
            // Both callbacks pop, so either action on the info screen returns to the previous
            // entry.
            InfoScreen(
                { navController.popBackStack() },
                { navController.popBackStack() }
            )
        }

        composable(
            route = OfflineSyncRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.b()) },
        ) {
            OfflineHelpScreenKt.OfflineHelpScreen(ke5 { navController.popBackStack() }, javaComposer, 0)
        }

        composable(
            route = SettingsRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.f()) },
            exitTransition = { slideOutOfContainer(SlideDirection.a()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.a()) },
        ) {
            // The settings route shows the measurements screen. The profile screen's
            // onOpenMeasurements navigates here.
            MeasurementsScreenKt.MeasurementsScreen(ke5 { navController.popBackStack() }, javaComposer, 0)
        }

        composable(
            route = HelpRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.b()) },
        ) {
            AppTheme {
                // The third action runs onSyncForOffline only through plusFeatureClicked with the
                // offline feature type. The sync starts only if that gate calls its
                // onAccessGranted callback.
                HelpScreen({ navController.popBackStack() }, { screen: Destination -> navController.navigate(screen.route) }, { plusFeatureClicked(PlusFeature.Type.offline) { onSyncForOffline() } })
            }
        }

        // The code is a nullable string argument. CampaignRoute.createRoute() from the profile
        // opens the screen without a code, and the bottom sheet passes its own code when it moves
        // here.
        composable(
            route = CampaignRoute.route,
            arguments = listOf(navArgument("code") {
                type = NavType.StringType
                nullable = true
            }),
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.b()) },
        ) { navBackStackEntry ->
            val code = navBackStackEntry.arguments?.getString("code")
            AppTheme {
                CampaignScreen(
                    code,
                    {
                        CopyTextButton(
                            text = stringResource(R.string.GiftcardsAndTickets),
                            onNavigationClick = {
                                if (!navController.popBackStack(ProfileRoute.route, inclusive = false)) {
                                    // popBackStack returns false when no profile entry is on the
                                    // stack, for example after arriving through the sheet flow. In
                                    // that case the fallback returns to the language entry, which
                                    // is kept because the pop is non-inclusive.
                                    navController.popBackStack(LanguageRoute.route, inclusive = false)
                                }
                            },
                            showNavigationIcon = true
                        )
                    },
                    Modifier.background(campaignBackgroundColor).screenPadding(),
                    loginRequiredFeatureClicked,
                    { navController.navigate(AboutRoute.route) }
                )
            }
        }

        // Opened by deep links on the host the caller supplies. The code query parameter fills the
        // code argument, which stays null when the link has none.
        bottomSheet(
            route = CampaignSheetRoute.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = "https://$deeplinkHostName/campaign?code={code}" },
                navDeepLink { uriPattern = "https://link.app.example/campaign?code={code}" }
            )
        ) { navBackStackEntry ->
            val code = navBackStackEntry.arguments?.getString("code")
            // The screen height in dp is read from the current configuration and passed into the
            // modifier chain below.
            val sheetHeight = LocalConfiguration.current.screenHeightDp.dp
            // The scope belongs to this sheet's composition and is used only for the delayed
            // callback hand-off.
            val scope = rememberCoroutineScope()
            AppTheme {
                CampaignScreen(
                    code,
                    {
                        // Closing pops back to the language entry without removing it, so
                        // everything stacked above it, this sheet included, is discarded.
                        CopyTextButton(
                            text = stringResource(R.string.GiftcardsAndTickets),
                            onCloseClick = {
                                navController.popBackStack(LanguageRoute.route, inclusive = false)
                            },
                            showNavigationIcon = true
                        )
                    },
                    Modifier.sheetPadding().i(sheetHeight),
                    { callback: (KnitUser) -> Unit ->
                        loginRequiredFeatureClicked { user ->
                            navController.navigate(CampaignRoute.createRoute(code))
                            // After a successful login the full campaign screen is opened with the
                            // same code. The original callback then receives the user only after a
                            // 500 ms delay, not right away.
                            scope.launch {
                                // Hand the user over once the campaign screen has been opened
                                delay(500L)
                                callback(user)
                            }
                        }
                    },
                    { navController.navigate(AboutRoute.route) }
                )
            }
        }

        composable(
            route = ContactRoute.route,
            enterTransition = { slideIntoContainer(SlideDirection.e()) },
            exitTransition = { slideOutOfContainer(SlideDirection.b()) },
            popExitTransition = { slideOutOfContainer(SlideDirection.b()) },
        ) {
            // The contact screen's only callback pops back.
            ContactScreen { navController.popBackStack() }
        }

        // No transitions are given here, so this route also uses the graph's fades.
        composable(route = WhatsNewRoute.route) {
            WhatsNewScreen { navController.popBackStack() }
        }
    }
