/*
 * Drives the profile screens through a real NavHost under Robolectric. showProfileGraph composes
 * the patterns and profile top-level graphs inside a bottom-sheet layout and returns the
 * NavHostController, so each test either clicks its way in from the profile start destination or
 * jumps to a route with navigate. Tests first seed shared process state (the user in UserSession,
 * Firestore campaign documents, a Purchases test customer). They then check the screen, or read
 * results back from the stores with awaitSaved, because saves finish on the main looper.
 * UserSession, the preferences store and the subscription status outlive each test, so reset and
 * the subscription test's finally block set them back.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.Unit

/** The profile graph (ProfileNavGraph) as the app's navigation hosts it: each screen from its route. */
@RunWith(RobolectricTestRunner::class)
class ProfileGraphTest {
    /**
     * The rule takes one setContent per test, so each test builds the graph once, through
     * showProfileGraph.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Labels are looked up from the app's resources, so the assertions follow whatever strings the
     * test locale resolves to.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The session and the preferences outlive the test in this process: back to the start.
    @After
    fun reset() {
        signOutKnitter()
        // Puts the session's loading flag back to true, so the next test does not start from the
        // finished-loading state a sign-in left behind.
        UserSession.setLoading(true)
        // theAirplaneAndCottageRowsSwitchAllowsDownloadsOverMobileData switches this preference
        // on, and the store keeps it across tests in the process.
        runBlocking { UserPreferencesStore(app).setAllowDownloadOverMeteredNetwork(false) }
    }

    /**
     * The opt-ins cover the experimental bottom-sheet navigation, material, window size class and
     * pager APIs used below.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class, ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalPagerApi::class)
    private fun showProfileGraph(onSignInWithGoogle: () -> Unit = {}): NavHostController {
        // The controller can only be created inside composition. setContent composes before it
        // returns, so the variable is set by the time the function hands it back.
        lateinit var navController: NavHostController
        compose.setContent {
            val sheets = rememberBottomSheetNavigator()
            // Building the controller on the bottom-sheet navigator lets sheet destinations in
            // either graph show through the ModalBottomSheetLayout around the host.
            navController = rememberNavController(sheets)
            ModalBottomSheetLayout(sheets) {
                // rememberPagerState must run inside composition, which is why the pager state is
                // created here and passed to the patterns graph.
                val pagerState = rememberPagerState()
                // With Profile as the start destination, a test that never calls navigate starts
                // on the profile screen.
                NavHost(navController, startDestination = TopLevelRoute.Profile.route) {
                    // The patterns tab beside it, as the app's navigation hosts both.
                    addPatternsTopLevel(
                        navController, PurchaseViewModel(), PdfEditorViewModel(), PdfViewerViewModel(), "app.example",
                        PatternListViewModel(), {}, KnittingProjectViewModel(), um9.of(pagerState),
                        nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))), { _, action -> action() }, { })
                    // Most callbacks are no-ops. onSignIn really navigates, so sign-in links
                    // inside the graph move the host, and onSignInWithGoogle comes from the caller
                    // so a test can count its calls.
                    addProfileToTopLevel(
                        navController, "app.example",
                        onSignIn = { route -> navController.navigate(route) },
                        onSignInWithGoogle = onSignInWithGoogle, onSignInWithApple = {}, onLanguageChange = {}, onUserSignOut = {},
                        mainViewModel = PdfViewerViewModel(), projectsViewModel = ProjectsViewModel(),
                        onNicknameChanged = {}, onOpenPlayStoreSubscriptions = {}, onPurchaseSubscription = { _, _ -> },
                        loginRequiredFeatureClicked = {},
                        windowSize = nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))),
                        plusFeatureClicked = { _, _ -> }, onSyncForOffline = {},
                    )
                }
            }
        }
        return navController
    }

    private fun navigate(navController: NavHostController, route: String) {
        // runOnIdle issues the navigation on the UI thread once the previous frame has settled.
        // waitForIdle then lets the new destination compose before the test queries its nodes.
        compose.runOnIdle { navController.navigate(route) }
        compose.waitForIdle()
    }

    // Saves run on the main thread and in the Firestore stand-in: let them run until the saved value shows.
    private fun <T> awaitSaved(read: suspend () -> T, saved: (T) -> Boolean): T {
        // Up to 200 rounds of idling the main looper, reading, checking and sleeping 10 ms, which
        // is about two seconds plus the read time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (saved(value)) return value
            Thread.sleep(10)
        }
        // Once the rounds run out, the last read comes back unchecked. The caller's assertion then
        // reports the value that was actually stored instead of a bare timeout.
        return runBlocking { read() }
    }

    @Test
    fun theProfileOpensSignedOutAndItsGiftCardRowOpensTheGiftCardsScreen() {
        showProfileGraph()

        compose.onNodeWithText(app.getString(R.string.LogInToSaveProjects)).assertExists()
        // The profile list scrolls, so performScrollTo brings the row into view before the click.
        compose.onNodeWithText(app.getString(R.string.GiftcardsAndTickets)).performScrollTo().performClick()

        compose.onNodeWithText(app.getString(R.string.AddGiftCard)).assertExists()
    }

    @Test
    fun aCampaignLinkOpensTheCodeSheetWithItsCode() {
        val navController = showProfileGraph()

        // The code travels as the route's query argument. The sheet opened for it must show that
        // code next to its Redeem button.
        navigate(navController, "campaign?code=KNIT25")

        compose.onNodeWithText("KNIT25").assertExists()
        compose.onNodeWithText(app.getString(R.string.Redeem)).assertExists()
    }

    @Test
    fun theNicknameIsSavedToTheKnittersProfile() {
        val navController = showProfileGraph()
        // The onboarding screen stays put after saving (the test's compose dispatcher would resume
        // the profile's pop back off the main thread once the stand-in's get completes).
        navigate(navController, NicknameRoute.createRoute(true))
        // The user is set before anything is typed, so the save has a uid to write under. The
        // profile is read back by that same uid.
        UserSession.setUser(UserState("knitter-nickname", "knitter-nickname@example.com", null))

        // onNode fails when more than one node matches, so this also checks that the screen has a
        // single editable field.
        compose.onNode(hasSetTextAction()).performTextReplacement("Purl Queen")
        compose.onNodeWithText(app.getString(R.string.Continue)).performClick()

        val profile = awaitSaved({ KnitterProfileRepository.getProfile("knitter-nickname") }) { it?.displayName == "Purl Queen" }
        assertEquals("Purl Queen", profile?.displayName)
    }

    @Test
    fun theAirplaneAndCottageRowsSwitchAllowsDownloadsOverMobileData() {
        val navController = showProfileGraph()
        UserSession.setUser(UserState("knitter-offline", "knitter-offline@example.com", null))
        navigate(navController, Routes.PROFILE_SETTINGS.route)

        // Only one toggleable is expected on the settings screen. A second one would make onNode
        // fail.
        compose.onNode(isToggleable()).performClick()

        assertTrue(awaitSaved({ UserPreferencesStore(app).isDownloadOverMeteredNetworkAllowed() }) { it })
        // The switch must show as on as well as be stored, so the UI follows the saved preference.
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun theSignInScreensFirstProviderButtonSignsInWithGoogle() {
        var googleSignIns = 0
        val navController = showProfileGraph(onSignInWithGoogle = { googleSignIns++ })
        navigate(navController, SignInRoute.route)

        // The image-button label appears once per provider. Index 0 is taken as the Google button,
        // and the counter must show exactly one call.
        compose.onAllNodesWithText(app.getString(R.string.imageButtonText))[0].performClick()

        assertEquals(1, googleSignIns)
    }

    // A code that gives a pattern: the success dialog's "Go to patterns" opens the patterns tab.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aRedeemedPatternCodesGoToPatternsOpensThePatternsTab() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 86_400_000L
        runBlocking {
            // The coupon is valid from one day before to one day after the current time, so "now"
            // falls inside its window whenever the test runs.
            FirebaseFirestore.getInstance().collection("Campaigns").document("PATTERNGIFT").set(mapOf("coupons" to listOf(mapOf(
                "type" to "freeSpecificPattern", "patternId" to "gift-shawl", "campaignName" to "Shawl",
                "validFrom" to Timestamp(Date(System.currentTimeMillis() - day)),
                "validTo" to Timestamp(Date(System.currentTimeMillis() + day)),
            )))).await()
        }
        // The knitter signs in before the graph is shown, so the redeem step has a user.
        signInKnitter("knitter-gift-shawl")
        val navController = showProfileGraph()
        navigate(navController, CampaignRoute.createRoute("PATTERNGIFT"))

        // The campaign loads asynchronously, so the test waits up to 5 s for Redeem. It waits 10 s
        // for the success dialog after redeeming.
        compose.waitUntilAtLeastOneExists(hasText(app.getString(R.string.Redeem)), 5_000)
        compose.onNodeWithText(app.getString(R.string.Redeem)).performClick()
        compose.waitUntilAtLeastOneExists(hasText(app.getString(R.string.GoToPatterns)), 10_000)
        compose.onNodeWithText(app.getString(R.string.GoToPatterns)).performClick()
        compose.waitForIdle()

        // Success means the host's current destination is the patterns list route, not just that
        // the dialog closed.
        assertEquals(PatternsListDestination.route, navController.currentDestination?.route)
    }

    // A Plus subscriber's subscription row opens the page that manages the running subscription.
    @Test
    fun aSubscribersSubscriptionRowOpensManageSubscription() {
        // Logs the Purchases instance in as the same id that setTestCustomerInfo keys the customer
        // info by.
        Purchases.sharedInstance.logIn("knitter-plus")
        // An active entitlement with a normal period, bought now and expiring one day (86,400,000
        // ms) later.
        val plus = EntitlementInfo(true, PeriodType.NORMAL, "agens.knit.plus1month", Store.PLAY_STORE, Date(), Date(System.currentTimeMillis() + 86_400_000))
        Purchases.setTestCustomerInfo("knitter-plus", CustomerInfo(EntitlementInfos(mapOf("agens.knit.plus" to plus))))
        // Pulls the test customer info into SubscriptionManager before the graph composes, so the
        // profile shows the subscriber's rows.
        runBlocking { SubscriptionManager.fetchSubscriptionStatus() }
        signInKnitter("knitter-plus")
        try {
            showProfileGraph()

            compose.onNodeWithText(app.getString(R.string.Subscription)).performScrollTo().performClick()

            compose.onNodeWithText(app.getString(R.string.ManageSubscription)).assertExists()
        } finally {
            // Empty entitlements followed by a fresh fetch leave later tests with no subscription,
            // even if an assertion above failed.
            Purchases.setTestCustomerInfo("knitter-plus", CustomerInfo(EntitlementInfos(emptyMap())))
            runBlocking { SubscriptionManager.fetchSubscriptionStatus() }
        }
    }
}
