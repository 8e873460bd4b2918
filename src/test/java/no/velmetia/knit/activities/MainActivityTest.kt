package no.velmetia.knit.activities

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import org.robolectric.shadows.ShadowNetworkCapabilities
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import unnamed.MeasurementsSource
import unnamed.NeedleRepository
import unnamed.YarnRepository
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.Timestamp
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.StandardTestDispatcher
import no.velmetia.knit.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.io.File
import java.time.Duration
import java.util.Date
import unnamed.FifthTabScreen
import unnamed.FirstTabScreen
import unnamed.FourthTabScreen
import unnamed.ManifestWorkManager
import unnamed.NicknameRoute
import unnamed.OnboardingRoutes
import unnamed.SubscriptionManager
import unnamed.OverviewToggleEvents
import unnamed.PatternDeepLinkDestination
import unnamed.PatternsListDestination
import unnamed.CampaignSheetRoute
import unnamed.DesignerRoute
import unnamed.PatternSheetRoute
import unnamed.ReminderScheduler
import unnamed.KnittingRepository
import unnamed.KnitterProfileRepository
import unnamed.PdfOpenedRoute
import unnamed.ShadowPdfRenderer
import unnamed.ShadowPdfRendererPage
import unnamed.runMainUntil
import no.velmetia.knit.domain.PdfLibrary
import org.robolectric.annotation.Config
import unnamed.ProfileRoute
import unnamed.ProjectsOverviewRoute
import unnamed.SecondTabScreen
import unnamed.ShopGraphRoute
import unnamed.SyncManager
import unnamed.ThirdTabScreen
import unnamed.UserPreferencesStore
import unnamed.googleSignInResult
import unnamed.signInKnitter
import unnamed.signOutKnitter

// The start: Robolectric creates KnitApp, launches MainActivity and prints what its first screen shows.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                startFresh()
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun startsOnTheProjectsTabAndEachTabOpensTheStartScreenOfItsGraph() {
        compose.waitForIdle()
        println(compose.onRoot().printToString())
        assertEquals(listOf(ProjectsOverviewRoute.route), navigated)
        val starts = listOf(
            SecondTabScreen to PatternsListDestination.route,
            ThirdTabScreen to ShopGraphRoute.pattern(),
            FourthTabScreen to "storage/start",
            FifthTabScreen to ProfileRoute.route,
            FirstTabScreen to ProjectsOverviewRoute.route
        )
        for ((tab, start) in starts) {
            // The bar slides in once the start destination is known.
            val label = compose.activity.getString(tab.labelRes)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText(label).onLast().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(start, navigated.last())
        }
    }

    // Signed out there are no active projects: the overview's card sends the knitter to the shop,
    // whose pattern stack and search follow the device's network.
    @Test
    fun theEmptyOverviewsShopButtonOpensTheShopWhichShowsThePublishedPatternsAndSearchesWhileOnline() {
        val db = FirebaseFirestore.getInstance()
        val config = db.collection("ShopConfig").document("main-shop-en")
        val pattern = db.collection("Patterns").document("main-shop-sweater")
        val stack = mapOf("limit" to 10, "filter" to mapOf("field" to "designerId", "operator" to "==", "value" to "main-shop-designer"))
        runBlocking {
            config.set(mapOf("language" to "en", "highlightedElements" to listOf(mapOf("id" to "new", "type" to "patternStack", "metadata" to mapOf("firebaseQuery" to stack))))).await()
            pattern.set(mapOf("published" to true, "designerId" to "main-shop-designer", "translations" to mapOf("en" to mapOf("title" to "Harbour Sweater")))).await()
        }
        val title = compose.activity.getString(R.string.EmptyActiveProjectListTitle)
        val cardButton = hasText(compose.activity.getString(R.string.Shop)) and hasAnySibling(hasText(title))
        compose.waitUntil(10_000) { compose.onAllNodes(cardButton).fetchSemanticsNodes().size == 1 }
        compose.onNode(cardButton).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(ShopGraphRoute.pattern(), navigated.last())
        val search = hasContentDescription(compose.activity.getString(R.string.Search))
        try {
            SyncManager().setOnline(true)
            compose.waitUntil(10_000) { compose.onAllNodes(search and isEnabled()).fetchSemanticsNodes().size == 1 }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Harbour Sweater").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            SyncManager().setOnline(false)
            runBlocking { config.delete().await(); pattern.delete().await() }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(search and isNotEnabled()).fetchSemanticsNodes().size == 1 }
    }

    /**
     * Publishes the English shop home with [elements] and two free patterns, one unpublished, opens
     * the shop tab with the device online as the host makes it and runs [block]; then
     * goes offline and removes the shop.
     */
    private fun inTheShopOnline(vararg elements: Map<String, Any>, block: () -> Unit) {
        val db = FirebaseFirestore.getInstance()
        val config = db.collection("ShopConfig").document("main-shop-en")
        val patterns = listOf("main-shop-cardigan", "main-shop-draft").map { db.collection("Patterns").document(it) }
        runBlocking {
            config.set(mapOf("language" to "en", "highlightedElements" to elements.toList())).await()
            for (pattern in patterns) {
                val fields = mapOf("published" to (pattern.id == "main-shop-cardigan"), "free" to true, "versionId" to "HEAD", "translations" to mapOf("en" to mapOf("title" to pattern.id)))
                pattern.set(fields).await()
                pattern.collection("Versions").document("HEAD").collection("Views").document("PATTERN").set(fields).await()
            }
        }
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        compose.runOnIdle { shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) } }
        val shop = compose.activity.getString(ThirdTabScreen.labelRes)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(shop).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(shop).onLast().performSemanticsAction(SemanticsActions.OnClick)
        try {
            block()
        } finally {
            SyncManager().setOnline(false)
            runBlocking { (patterns + config).forEach { it.delete().await() } }
        }
    }

    private val stack = mapOf("id" to "new", "type" to "patternStack", "metadata" to mapOf("firebaseQuery" to mapOf("limit" to 10)))

    // The shop home lays out its categories element inside its scrolling column.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theShopHomeShowsItsCategories() {
        inTheShopOnline(mapOf("id" to "categories", "type" to "categories"), stack) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("main-shop-cardigan").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(compose.activity.getString(R.string.Categories)).assertExists()
        }
    }

    // A pattern tapped in the shop opens its store page: a free pattern there offers its download.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPatternTappedInTheShopOpensItsStorePage() {
        inTheShopOnline(stack) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("main-shop-cardigan").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("main-shop-cardigan").onLast().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(compose.activity.getString(R.string.DownloadForFree)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(PatternDeepLinkDestination.route, navigated.last())
            compose.onNodeWithText(compose.activity.getString(R.string.StartNewProject)).assertDoesNotExist()
        }
    }

    // A project's pattern card opens the instruction reader, which loads the pattern's pages.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aProjectsPatternCardOpensTheInstructionReader() {
        val views = FirebaseFirestore.getInstance().collection("Patterns").document("reader-sweater").collection("Versions").document("HEAD").collection("Views")
        val pages = listOf("cast-on", "body").map { mapOf("id" to it, "headerText" to "Step $it", "html" to "<p>$it</p>") }
        runBlocking {
            views.document("PATTERN").set(mapOf("versionId" to "HEAD", "published" to true, "translations" to mapOf("en" to mapOf("title" to "Reader sweater")))).await()
            views.document("INSTRUCTION").set(mapOf("translations" to mapOf("en" to mapOf("pages" to pages)))).await()
        }
        KnittingRepository.createProject(KnittingProject(title = "My sweater", patternId = "reader-sweater", versionId = "HEAD", patternLanguage = "en"), "knitter-reader")
        signInKnitter("knitter-reader")
        for (text in listOf("My sweater", "Reader sweater")) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText(text).onLast().performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Step cast-on").fetchSemanticsNodes().isNotEmpty() }
        signOutKnitter()
    }

    // Logging out from the profile (and confirming) signs the knitter out and clears their data on the device.
    @Test
    fun loggingOutFromTheProfileClearsTheKnittersLocalData() {
        signInKnitter("knitter-out")
        val preferences = UserPreferencesStore(compose.activity)
        runBlocking { preferences.addDownloadedProjectId("project-1") }
        val profile = compose.activity.getString(FifthTabScreen.labelRes)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(profile).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(profile).onLast().performSemanticsAction(SemanticsActions.OnClick)
        val logOut = compose.activity.getString(R.string.LogOut)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(logOut).fetchSemanticsNodes().size == 1 }
        compose.onAllNodesWithText(logOut).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(logOut).fetchSemanticsNodes().size == 3 }
        compose.onAllNodesWithText(logOut).onLast().performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntil(10_000) { runBlocking { preferences.getDownloadedProjectIds().isEmpty() } }
        assertNull(Firebase.auth.currentUser)
    }

    // A new knitter signing in with Google from the profile is given to the app and onboarding
    // opens the nickname screen for them; Continue there opens the Plus offer, since the billing
    // stand-in finds no purchases, so the trial is available.
    @Test
    fun aNewKnitterSigningInWithGoogleFromTheProfileIsAskedForANickname() {
        // No trial known yet, and no purchases (a new user), whatever ran before.
        SubscriptionManager.clearTrialOverride(true)
        BillingClient.setTestPurchases("subs", emptyList())
        signInWithGoogleFromTheProfile("knitter-first")

        compose.waitUntil(10_000) { navigated.last() == NicknameRoute.route }
        assertEquals("knitter-first", Firebase.auth.currentUser?.uid)
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Purl")
        val next = hasText(compose.activity.getString(R.string.Continue)) and isEnabled()
        compose.waitUntil(10_000) { compose.onAllNodes(next).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(next).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { navigated.last() == OnboardingRoutes.route }
        signOutKnitter()
    }

    // A returning knitter with a nickname, without Plus and with the trial used (an earlier Plus
    // purchase in the billing history) signs in from the profile and is back on the profile.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aReturningKnitterWithoutPlusSigningInFromTheProfileIsBackOnTheProfile() {
        SubscriptionManager.clearTrialOverride(true)
        BillingClient.setTestPurchases("subs", listOf(Purchase("""{"productIds":["agens.knit.plus12month"]}""", "")))
        runBlocking { KnitterProfileRepository.setDisplayName("knitter-back", "Purl") }
        try {
            signInWithGoogleFromTheProfile("knitter-back")
            compose.waitUntil(10_000) { navigated.last() == ProfileRoute.route }
            compose.waitUntil(10_000) { compose.onAllNodesWithText(compose.activity.getString(R.string.OnboardingProjectText)).fetchSemanticsNodes().isEmpty() }
        } finally {
            BillingClient.setTestPurchases("subs", emptyList())
            signOutKnitter()
        }
    }

    // The profile's Google button opens the sign-in screen, whose own Google button comes first;
    // Google's account picker hands back the account of [userId].
    private fun signInWithGoogleFromTheProfile(userId: String) {
        val profile = compose.activity.getString(FifthTabScreen.labelRes)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(profile).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(profile).onLast().performSemanticsAction(SemanticsActions.OnClick)
        // The profile's Google button opens the sign-in screen, which has its own Google button.
        val google = hasText(compose.activity.getString(R.string.imageButtonText)) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(google).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(google)[0].performSemanticsAction(SemanticsActions.OnClick)
        // The sign-in screen's buttons are tapped once the profile has gone.
        val profileHeader = compose.activity.getString(R.string.LogInToSaveProjects)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(profileHeader).fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(google).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(google)[0].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(compose.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, googleSignInResult(userId)) }
    }

    // Profile -> Help -> Delete account, confirmed: the account goes and the knitter is signed out.
    @Test
    fun deletingTheAccountFromHelpSignsTheKnitterOut() {
        signInKnitter("knitter-delete")
        val tap: (Int) -> Unit = { row ->
            val button = hasText(compose.activity.getString(row)) and hasClickAction()
            compose.waitUntil(10_000) { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(button).onLast().performSemanticsAction(SemanticsActions.OnClick)
        }
        listOf(FifthTabScreen.labelRes, R.string.Help, R.string.DeleteAccount).forEach(tap)
        // Help slides out as the delete screen comes in: its button is tapped once Help has gone.
        val headline = compose.activity.getString(R.string.DeleteProfileHeadline)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(headline).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        listOf(R.string.DeleteAccount, R.string.Delete).forEach(tap)
        compose.waitUntil(10_000) { Firebase.auth.currentUser == null }
    }

    /** Signs [uid] in, with the projects "Harbour socks" (the given photos and notes) and "Fjord hat", and goes online. */
    private fun knitterWithTwoProjects(uid: String, photos: List<StorageFileMetadata> = emptyList()): String {
        val harbour = KnittingRepository.createProject(KnittingProject(title = "Harbour socks", notes = "Cast on 64 stitches", photoAttachments = photos), uid)
        KnittingRepository.createProject(KnittingProject(title = "Fjord hat", notes = "Knit in the round"), uid)
        signInKnitter(uid)
        online()
        return harbour
    }

    /** The device's network as the host gives it: INTERNET and WIFI, announced to the registered callbacks. */
    private fun online() = compose.runOnUiThread {
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    // The overview's card of a project with photos shows its cover (the card takes the app's image
    // loader from Koin), and the project opens on its photos.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aProjectWithPhotosShowsOnTheOverviewAndOpensOnThem() {
        val photos = listOf("front", "back").map { StorageFileMetadata(fileName = "$it.jpg", path = "file:///photos/$it.jpg") }
        knitterWithTwoProjects("knitter-photos", photos)
        tap("Harbour socks")
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Image 1 of 2")).fetchSemanticsNodes().isNotEmpty() }
        signOutKnitter()
    }

    // A project's details show its general information, its needles and its yarn.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theDetailsShowTheProjectsNeedlesAndYarn() {
        val uid = "knitter-needles"
        val harbour = knitterWithTwoProjects(uid)
        runBlocking {
            val measurements = MeasurementsSource.load()
            NeedleRepository.addNeedleWithProjectNeedle(uid, Needle(name = "Bamboo", type = NeedleType.circular, sizes = listOf("4.0")),
                ProjectNeedle(projectId = harbour, needleName = "Bamboo", needleType = NeedleType.circular, needleSize = "4.0"), measurements)
            val yarns = YarnRepository()
            val yarn = yarns.saveYarn(uid, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements)
            yarns.updateProjectYarns(uid, listOf(yarn.toProjectYarn().copy(projectId = harbour, yarnQuantity = YarnQuantity(40.0))), measurements, publishProject = false)
        }
        tap("Harbour socks")
        for (shown in listOf(R.string.GeneralInformation, R.string.Needles, R.string.Yarn).map(compose.activity::getString) + listOf("Bamboo", "Merino")) {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(shown, substring = true, ignoreCase = true)).fetchSemanticsNodes().isNotEmpty() }
        }
        signOutKnitter()
    }

    // Opened after another project (left with the system back), the details show the opened project's notes.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theDetailsShowTheOpenedProjectsNotes() {
        knitterWithTwoProjects("knitter-notes")
        tap("Harbour socks")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Cast on 64 stitches").fetchSemanticsNodes().isNotEmpty() }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Fjord hat")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Knit in the round").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodesWithText("Cast on 64 stitches").fetchSemanticsNodes().size)
        signOutKnitter()
    }

    // Edit -> Add pattern -> PDF -> a library file: back on the form the file is the project's pattern, and Save stores it.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPdfPickedInTheEditFormIsSavedAsThePattern() {
        val uid = "knitter-pattern"
        val folder = PdfLibrary.Folder.createFolder("Winter").withLoading(false)
        val pdf = File(compose.activity.cacheDir, "mittens.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        runBlocking {
            KnittingRepository.addPdfFolder(uid, folder)
            KnittingRepository.savePdfFiles(uid, listOf(PdfLibrary.File.createFile(uid, "Mittens", "mittens.pdf", "file://" + pdf.absolutePath, folder.id).withLoading(false)))
        }
        val harbour = knitterWithTwoProjects(uid)
        tap("Harbour socks")
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(compose.activity.getString(R.string.TopBarMenuDescription))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription(compose.activity.getString(R.string.TopBarMenuDescription))).performSemanticsAction(SemanticsActions.OnClick)
        tap(compose.activity.getString(R.string.Edit))
        tap(compose.activity.getString(R.string.AddPattern))
        tap(compose.activity.getString(R.string.PDF))
        // The pattern selector opens on its purchased patterns: its PDF tab lists the library.
        val pdfTab = hasText(compose.activity.getString(R.string.PDF)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        compose.waitUntil(10_000) { compose.onAllNodes(pdfTab).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(pdfTab).performSemanticsAction(SemanticsActions.OnClick)
        tap("Winter")
        tap("Mittens")
        compose.waitUntil(10_000) { compose.onAllNodesWithText(compose.activity.getString(R.string.Save)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Mittens").fetchSemanticsNodes().isNotEmpty() }
        tap(compose.activity.getString(R.string.Save))
        val stored = FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Projects").document(harbour)
        compose.waitUntil(30_000) { runBlocking { stored.get().await().let(KnittingProject.Companion::projectMapper) }?.patternAttachment?.title == "Mittens" }
        signOutKnitter()
    }
}

// ObserveNavigation logs each destination the app's controller reaches.
val navigated = mutableListOf<String?>()

private val navigationLog = object : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.startsWith("🧭 Navigated to ")) navigated += message.removePrefix("🧭 Navigated to ")
    }
}

/**
 * Before MainActivity starts: WorkManager as the manifest starts it (the projects overview
 * schedules its offline work), and a returning user, signed out, with the bar on as in a fresh
 * process (earlier test classes share this JVM): no first-start Plus offer over the overview.
 */
fun startFresh() {
    ManifestWorkManager.start()
    runBlocking { UserPreferencesStore(ApplicationProvider.getApplicationContext()).markFirstRunComplete() }
    Firebase.auth.signOut()
    OverviewToggleEvents.onEnabled()
    navigated.clear()
    if (navigationLog !in Timber.forest()) Timber.plant(navigationLog)
}

// A pattern link opens the pattern: NavHost follows the launch intent's deep link.
@RunWith(RobolectricTestRunner::class)
class MainActivityDeepLinkTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    // The link its page shares opens the pattern again.
    @Test
    fun aPatternLinkOpensItsPatternWhoseSharedLinkOpensItAgain() {
        startFresh()
        val context = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            FirebaseFirestore.getInstance().collection("Patterns").document("barsweater").collection("Versions").document("HEAD").collection("Views")
                .document("PATTERN").set(mapOf("versionId" to "HEAD", "published" to true, "translations" to mapOf("en" to mapOf("title" to "Fjord sweater")))).await()
        }
        val open = { link: String -> ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, MainActivity::class.java)) }
        val first = open("https://links.patterns.example/patterns/fjord-barsweater")
        compose.waitUntil(10_000) { PatternDeepLinkDestination.route in navigated }
        val share = hasContentDescription(context.getString(R.string.SharePatternUrlAppChooserTitle))
        compose.waitUntil(10_000) { compose.onAllNodes(share).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(share).performSemanticsAction(SemanticsActions.OnClick)
        val shared = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        first.close()

        open(shared)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Fjord sweater").fetchSemanticsNodes().isNotEmpty() }
    }

    // A designer link opens the designer's page in the shop.
    @Test
    fun aDesignerLinkOpensItsDesigner() {
        startFresh()
        val designer = FirebaseFirestore.getInstance().collection("Designers").document("linkdesigner")
        runBlocking { designer.set(mapOf("name" to "Wendy Link", "published" to true)).await() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Uri.parse("https://link.patterns.example/designers/wendy-linkdesigner")
        try {
            ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link).setClass(context, MainActivity::class.java))
            compose.waitUntil(10_000) { DesignerRoute.INSTANCE.pattern() in navigated }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Wendy Link").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            runBlocking { designer.delete().await() }
        }
    }

    // A dynamic link to a pattern opens the pattern: the app navigates to the link Dynamic Links hands it.
    @Test
    fun aDynamicLinkToAPatternOpensItsPattern() {
        launchWithDynamicLink("https://links.patterns.example/patterns/harbour-sweater-p1")
        // Dynamic Links hands the link to a listener posted on the main looper, which waitUntil does not run itself.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); PatternDeepLinkDestination.route in navigated }
    }

    // A dynamic link that no screen takes leaves the app running where it is.
    @Test
    fun aDynamicLinkToNoScreenKeepsTheAppRunning() {
        val scenario = launchWithDynamicLink("https://links.patterns.example/gone/away")
        // The link reaches its listener on the main looper some time after the start.
        val end = System.currentTimeMillis() + 3_000
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); System.currentTimeMillis() > end }
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
    }

    /** Starts MainActivity as Dynamic Links opens it for [link]. */
    private fun launchWithDynamicLink(link: String): ActivityScenario<MainActivity> {
        startFresh()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val data = DynamicLinkData("https://knit.page.link/sweater", link, 0, 0L, null, null)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://knit.page.link/sweater")).setClass(context, MainActivity::class.java)
        SafeParcelableSerializer.serializeToIntentExtra(data, intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        return ActivityScenario.launch(intent)
    }

    // A store pattern's "Use gift card" opens the sheet that pays for it with one of the knitter's gift cards.
    @Test
    fun aPatternsUseGiftCardOpensTheGiftCardSheet() {
        startFresh()
        val uid = "knitter-giftcard-link"
        val day = 86_400_000L
        runBlocking {
            val db = FirebaseFirestore.getInstance()
            db.collection("Patterns").document("giftmittens").collection("Versions").document("HEAD").collection("Views").document("PATTERN").set(mapOf(
                "SKU" to "sku.giftmittens", "versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to "Gift mittens", "designer" to mapOf("id" to "designer-g", "name" to "Ann"))),
            )).await()
            db.collection("Users").document(uid).collection("Coupons").document("GIFTLINK-0").set(mapOf(
                "type" to "freePattern", "campaignName" to "Link", "campaignCode" to "GIFTLINK", "claimedAt" to null,
                "validFrom" to Timestamp(Date(System.currentTimeMillis() - day)), "validTo" to Timestamp(Date(System.currentTimeMillis() + day)),
            )).await()
        }
        signInKnitter(uid)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Uri.parse("https://links.patterns.example/patterns/mittens-giftmittens")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link).setClass(context, MainActivity::class.java))

        val useGiftcard = hasText(context.getString(R.string.UseGiftcard)) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(useGiftcard).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(useGiftcard).onLast().performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntil(10_000) { PatternSheetRoute.pattern() in navigated }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Your gift cards").fetchSemanticsNodes().isNotEmpty() }
        signOutKnitter()
    }

    // A PDF another app opens the app with comes up in the sheet that asks what to make of it;
    // its PDF library action saves it in the folder picked for it and returns to the library.
    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
    fun aPdfFromAnotherAppIsSavedInTheChosenFolder() {
        startFresh()
        val uid = "knitter-received-pdf"
        val winter = PdfLibrary.Folder.createFolder("Winter").withLoading(false)
        runBlocking { KnittingRepository.addPdfFolder(uid, winter) }
        signInKnitter(uid)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pdf = File(context.cacheDir, "Mittens.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf")
        ActivityScenario.launch<MainActivity>(view.setClass(context, MainActivity::class.java))
        compose.waitUntil(10_000) { PdfOpenedRoute.INSTANCE.a() in navigated }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Mittens.pdf?").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(context.getString(R.string.PDFLibrary)).onLast().performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Winter").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Winter").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodesWithText(context.getString(R.string.Save)).onLast().performSemanticsAction(SemanticsActions.OnClick)

        val library = { runBlocking { KnittingRepository.fetchPdfLibrary(uid) } }
        runMainUntil { library().files.singleOrNull()?.folderId == winter.id }
        assertEquals("Mittens", library().files.single().title)
        // The return to the library is posted to the main looper, which runs it as its clock moves on.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            navigated.last() == PatternsListDestination.route
        }
        signOutKnitter()
    }

    // A campaign link on the sign-in host goes through the auth repository's pending links and
    // opens its sheet once (NavHost follows the launch intent's link as well); once followed it is
    // cleared, so a later MainActivity in the same process does not follow it again.
    @Test
    fun aSignInHostLinkOpensItsSheetOnce() {
        startFresh()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Uri.parse("https://link.app.example/campaign?code=GIFT")
        val scenario = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link).setClass(context, MainActivity::class.java))
        compose.waitUntil(10_000) { CampaignSheetRoute.route in navigated }
        // Time for the pending link to be followed a second time, were it to be.
        runCatching { compose.waitUntil(2_000) { navigated.size > 1 } }
        assertEquals(listOf(CampaignSheetRoute.route), navigated)
        scenario.close()
        navigated.clear()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        runCatching { compose.waitUntil(2_000) { navigated.size > 1 } }
        assertEquals(listOf(ProjectsOverviewRoute.route), navigated)
    }

    // The trial reminder's notification opens the app on its projects tab.
    @Test
    fun theReminderNotificationOpensTheApp() {
        startFresh()
        val context = ApplicationProvider.getApplicationContext<Context>()
        ReminderScheduler().scheduleReminder(context, 0)
        SubscriptionReminderReceiver().onReceive(context, Intent())
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        ActivityScenario.launch<MainActivity>(shadowOf(notification.contentIntent).savedIntent)
        compose.waitUntil(10_000) { ProjectsOverviewRoute.route in navigated }
    }
}
