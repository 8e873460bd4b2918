/*
 * Builds the main scaffolded screen and starts side effects tied to the activity. renderScreen
 * gathers remembered UI objects (snackbar holder, coroutine scope, navigation and pager state) and
 * collected flows (subscription UI state, the dismissed-subscription preference, connectivity). It
 * hands these, with the constructor values, to MainScreenContent inside KnitScaffold. It then
 * launches effects keyed on the user, on pending links and on the activity intent. The companion
 * helpers delay an action behind sign-in, and for withSubscription behind an access check, by
 * storing callbacks on the activity before navigating.
 */
package no.velmetia.knit.activities

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import no.velmetia.knit.domain.R
import unnamed.AppConfig
import unnamed.AppContentConfig
import unnamed.AppNavController
import unnamed.BuySubscriptionViewState
import unnamed.PdfOpenedRoute
import unnamed.ResultLauncher
import unnamed.ScreenTheme
import unnamed.SnackbarHolder
import unnamed.rememberNavState
import unnamed.rememberPagerState
import unnamed.rememberSnackbarHolder

class ScreenContent(
    private val navController: AppNavController,
    private val userPreferences: unnamed.UserPreferencesStore,
    private val scaffoldState: unnamed.KnitScaffoldState,
    private val userState: State<unnamed.KnitUser?>,
    private val activity: MainActivity,
    private val subscriptionState: State<BuySubscriptionViewState?>,
    private val launcher: ResultLauncher<android.content.Intent>,
    private val context: Context,
    private val discoverViewModel: unnamed.DiscoverViewModel,
    private val patternListViewModel: unnamed.PatternListViewModel,
    private val pdfEditorViewModel: unnamed.PdfEditorViewModel,
    private val projectViewModel: unnamed.KnittingProjectViewModel,
    private val contentConfig: AppContentConfig,
    private val screenTheme: ScreenTheme,
    private val appConfig: AppConfig
) {

    @Composable
    fun renderScreen() {
        // stringResource only works inside composition, so the message is resolved here and passed
        // down as plain text.
        val errorString = stringResource(R.string.SomethingWentWrong)
        val holder: SnackbarHolder = rememberSnackbarHolder()
        // The scope belongs to this composition, so coroutines launched on it are cancelled when
        // renderScreen leaves composition.
        val scope: CoroutineScope = rememberCoroutineScope()
        val navState = rememberNavState(navController)

        val subState = unnamed.SubscriptionManager.uiState.collectAsState()
        // Until the preference flow first emits, this state reads true.
        val showDismissedSnackbar = userPreferences.observeDismissedSubscriptions().collectAsState(initial = true)
        val pagerState = rememberPagerState(0)
        // Connectivity is collected only while the lifecycle is at least STARTED, so updates pause
        // when the screen is in the background.
        val networkConnectivityState = unnamed.ConnectivityObserver.status().collectAsStateWithLifecycle()

        unnamed.KnitScaffold(scaffoldState) {
            MainScreenContent(
                subscriptionState,
                subState,
                showDismissedSnackbar,
                navController,
                activity,
                holder,
                launcher,
                context,
                scope,
                errorString,
                userState,
                discoverViewModel,
                patternListViewModel,
                pdfEditorViewModel,
                userPreferences,
                projectViewModel,
                contentConfig,
                pagerState,
                screenTheme,
                appConfig,
                networkConnectivityState,
                navState
            )
        }

        val user = userState.value
        // ProjectAccessGate runs as the effect body; a change of user cancels the running gate and
        // starts it again.
        LaunchedEffect(user, ProjectAccessGate(userPreferences, navController, userState))

        // Starts as null until the auth repository emits a pending link.
        val uriState = activity.getAuthRepository().pendingLinks().collectAsState(initial = null)
        val uri = uriState.value
        // Keyed on the current uri, so each new, different link restarts DeeplinkNavigator; the
        // same uri emitted again does not restart it.
        LaunchedEffect(uri, DeeplinkNavigator(uriState, navController, activity.getAuthRepository()))

        val intent = activity.intent
        // Reruns only when activity.intent is replaced by a different object; the body reads
        // activity.intent again rather than a captured copy.
        LaunchedEffect(intent) {
            unnamed.Logger.log("🤖 Intent=${activity.intent}, data=${activity.intent.data}")
            // Only intents accepted by isPdfIntent are handled, and a null data uri does nothing.
            if (activity.isPdfIntent(activity.intent)) {
                val uriStr = activity.intent?.data
                uriStr?.let {
                    val metadata = unnamed.PdfMetadataReader.read(it, activity.applicationContext)
                    if (metadata != null) {
                        // The file is opened in the lifecycle holder before navigating, so the PDF
                        // route built from the uri string finds it already open.
                        activity.getLifecycleHolder().openFile(metadata)
                        navController.navigate(PdfOpenedRoute.INSTANCE.buildRoute(it.toString()))
                    } else {
                        // Metadata that cannot be read leaves navigation unchanged and shows a
                        // fixed message on this screen's snackbar host.
                        unnamed.Snackbars.show(scope, holder.hostState, "Could not read the pdf file")
                    }
                }
            }
        }

        // Only an exact host match is passed to handleLink; any other host is ignored.
        LaunchedEffect(activity.intent.data) {
            if (activity.intent.data?.host == "link.app.example") {
                activity.intent.data?.let { activity.getAuthRepository().handleLink(it) }
            }
        }
    }

    companion object {
        // Runs the action with the signed-in user; without one, signs in first and runs it afterwards.
        internal fun withSignedInUser(
            discoverViewModel: unnamed.DiscoverViewModel,
            activity: MainActivity,
            navController: AppNavController,
            userState: State<unnamed.KnitUser?>,
            action: (unnamed.KnitUser) -> Unit
        ) {
            // The refresh happens on every call, before the sign-in check, whether or not the
            // action runs now.
            discoverViewModel.refresh(activity.getAppState().current())
            val user = userState.value
            if (user == null) {
                // The callback receives the signed-in user as it, so the action runs with that
                // user once sign-in completes.
                activity.setAfterSignIn { action(it) }
                navController.navigate(unnamed.SignInRoute.route())
                // Returning here keeps the action from running with no user.
                return
            }
            action(user)
        }

        // Runs the action when the user has access; otherwise asks for sign-in and/or a subscription first.
        internal fun withSubscription(
            activity: MainActivity,
            navController: AppNavController,
            userState: State<unnamed.KnitUser?>,
            accessState: State<unnamed.SubscriptionStatus>,
            entry: unnamed.ContentItem.Entry,
            action: () -> Unit
        ) {
            if (userState.value == null) {
                activity.setAfterSignIn {
                    // Access is checked only when the sign-in callback fires, so it reflects
                    // accessState at that moment, not at call time.
                    if (accessState.value.hasAccess()) {
                        action()
                    } else {
                        activity.setAfterSubscribe { action() }
                        navigateToSubscription(navController)
                    }
                }
                navController.navigate(unnamed.SignInRoute.route())
                return
            }
            // Signed in with access: the action runs immediately.
            if (accessState.value.hasAccess()) {
                action()
                return
            }
            // Signed in without access: the action is stored to run after subscribing.
            activity.setAfterSubscribe { action() }
            navigateToSubscription(navController)
        }
    }

}
