package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.time.Duration
import java.util.Date
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.StandardTestDispatcher
import no.velmetia.knit.activities.MainActivity
import no.velmetia.knit.activities.startFresh
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// The project form as a signed-in knitter meets it: MainActivity, online, on a phone-sized screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProjectFormTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val userId = "form-" + UUID.randomUUID()

    @After
    fun signOut() = runBlocking {
        Purchases.setTestCustomerInfo(userId, CustomerInfo(EntitlementInfos(emptyMap())))
        SubscriptionManager.fetchSubscriptionStatus()
        signOutKnitter()
    }

    /** Signs in, starts MainActivity and gives it an internet connection (GUIDE §7). */
    private fun start(): ActivityScenario<MainActivity> {
        startFresh()
        signInKnitter(userId)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return scenario
    }

    /** Knit Plus through the billing stand-in's own test call, read again by the app. */
    private fun plus() = runBlocking {
        Purchases.sharedInstance.logIn(userId)
        val plus = EntitlementInfo(true, PeriodType.NORMAL, "agens.knit.plus1month", Store.PLAY_STORE, Date(), Date(System.currentTimeMillis() + 86_400_000))
        Purchases.setTestCustomerInfo(userId, CustomerInfo(EntitlementInfos(mapOf("agens.knit.plus" to plus))))
        SubscriptionManager.fetchSubscriptionStatus()
    }

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun storedProjects(): List<KnittingProject> = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").get().await()
            .documents.mapNotNull(KnittingProject.Companion::projectMapper)
    }

    // PDF library -> the file's menu -> New project -> Save: the project keeps the PDF's name and
    // the PDF, and the library still holds the file once.
    @Test
    fun aProjectFromALibraryPdfIsSavedWithItsTitleAndPdf() {
        val pdf = File(context.cacheDir, "Mittens.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val file = PdfLibrary.File.createFile(userId, "Mittens.pdf", "Mittens.pdf", "file://" + pdf.absolutePath, null).withLoading(false)
        runBlocking { KnittingRepository.savePdfFiles(userId, listOf(file)) }
        start()
        tap(context.getString(SecondTabScreen.labelRes))
        tap(context.getString(R.string.PDF))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Mittens").fetchSemanticsNodes().isNotEmpty() }
        // The row's menu button sits beside the file's name.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Mittens"))).performSemanticsAction(SemanticsActions.OnClick)
        tap(context.getString(R.string.NewProject))
        tap(context.getString(R.string.Save))

        compose.waitUntil(30_000) { storedProjects().any { !it.draft } }
        val saved = storedProjects().single { !it.draft }
        assertEquals("Mittens", saved.title)
        assertEquals("Mittens", saved.patternAttachment?.title)
        assertEquals(listOf("Mittens.pdf"), runBlocking { KnittingRepository.fetchPdfLibrary(userId) }.files.map { it.fileName })
    }

    // New project -> Add needles -> Choose from storage -> a pair owned twice -> Add to project ->
    // Change quantity up to 2 -> Save: both needles of the pair are stored on the project.
    @Test
    fun aNeedleQuantityEqualToTheStashIsKeptOnTheNewProject() {
        plus()
        runBlocking { NeedleRepository.addNeedle(userId, Needle(name = "Bamboo", type = NeedleType.circular, sizes = listOf("4.0"), quantity = 2), MeasurementsSource.load()) }
        start()
        tap(context.getString(R.string.new_project))
        tap("Add needles")
        tap(context.getString(R.string.ChooseFromStorage))
        tap("Circular needles")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No lengths", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("No lengths", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bamboo", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Bamboo", substring = true)).onLast().performSemanticsAction(SemanticsActions.OnClick)
        tap("Add to project")
        // The needle's card on the form opens its menu.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bamboo", substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Bamboo", substring = true) and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        tap(context.getString(R.string.ChangeQuantity))
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Increase quantity")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Increase quantity")).performSemanticsAction(SemanticsActions.OnClick)
        // The sheet's Save lies below the top bar's; once the sheet is down it is off the screen.
        val saves = { compose.onAllNodes(hasText(context.getString(R.string.Save))).fetchSemanticsNodes().filter { !it.boundsInRoot.isEmpty }.sortedBy { it.boundsInRoot.top } }
        saves().last().config[SemanticsActions.OnClick].action!!()
        compose.waitUntil(10_000) { saves().size == 1 }
        assertEquals(0, compose.onAllNodesWithText("Not enough free needles").fetchSemanticsNodes().size)
        saves().first().config[SemanticsActions.OnClick].action!!()

        compose.waitUntil(30_000) { storedProjects().any { !it.draft } }
        val projectId = storedProjects().single { !it.draft }.id
        val needles = { runBlocking { NeedleRepository.getProjectNeedles(userId, projectId, MeasurementsSource.load()) }.map { it.needleQuantity } }
        compose.waitUntil(10_000) { needles().isNotEmpty() }
        assertEquals(listOf(2), needles())
    }

    // New project -> Choose from storage -> a yarn whose stash another project uses up -> Change
    // quantity: the quantity sheet opens, 130 g gives the not-enough-yarn warning, Continue sets it
    // on the form, and Save stores the project's yarn with 130 g.
    @Test
    fun aYarnQuantityPastTheStashIsWarnedOfAndSetOnTheNewProject() {
        plus()
        runBlocking {
            val measurements = MeasurementsSource.load()
            YarnRepository().saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements)
            val alpaca = YarnRepository().saveYarn(userId, Yarn(type = "Alpaca", quantity = YarnQuantity(100.0)), measurements)
            YarnRepository().updateProjectYarns(userId, listOf(alpaca.toProjectYarn().copy(projectId = "other", projectState = KnittingProjectState.active, yarnQuantity = YarnQuantity(100.0))), measurements, publishProject = true)
        }
        start()
        tap(context.getString(R.string.new_project))
        tap(context.getString(R.string.ChooseFromStorage))
        tap("Alpaca")
        tap(context.getString(R.string.ChangeQuantity))
        compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.ChangeYarnQuantityInProject)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText(context.getString(R.string.ChangeYarnQuantityInProjectRow))).performTextInput("130")
        // The sheet's Save lies below the top bar's; once the sheet is down it is off the screen.
        val saves = { compose.onAllNodes(hasText(context.getString(R.string.Save))).fetchSemanticsNodes().filter { !it.boundsInRoot.isEmpty }.sortedBy { it.boundsInRoot.top } }
        saves().last().config[SemanticsActions.OnClick].action!!()
        tap(context.getString(R.string.YarnAmountExceededWarningContinueButton))
        compose.waitUntil(10_000) { saves().size == 1 }
        saves().first().config[SemanticsActions.OnClick].action!!()

        compose.waitUntil(30_000) { storedProjects().any { !it.draft } }
        val projectId = storedProjects().single { !it.draft }.id
        // The project's yarns are stored after the project itself.
        val yarns = { runBlocking { YarnRepository().getProjectYarnsForProject(userId, projectId, MeasurementsSource.load()) }.map { it.yarnQuantity.value } }
        compose.waitUntil(10_000) { yarns().isNotEmpty() }
        assertEquals(listOf(130.0), yarns())
    }

    // PDF library -> Add -> Scan pattern -> a name and a photo -> Save: the scanned PDF's library
    // row has the typed name as its title.
    @Test
    @Config(shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
    fun aScannedPatternIsStoredUnderItsTypedTitle() {
        plus()
        val scenario = start()
        tap(context.getString(SecondTabScreen.labelRes))
        tap(context.getString(R.string.PDF))
        tap(context.getString(R.string.AddItem))
        tap(context.getString(R.string.ScanPattern))
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Fair Isle chart")
        tap(context.getString(R.string.AddPhoto))
        scenario.onActivity { activity ->
            val camera = shadowOf(activity).nextStartedActivityForResult
            val photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        }
        tap(context.getString(R.string.Save))

        // The screen goes on in its composition's scope (the test dispatcher) once the PDF is
        // written, and the library's steps on the main looper: both run as their clocks move on.
        val titles = { runBlocking { KnittingRepository.fetchPdfLibrary(userId) }.files.map { it.title } }
        compose.waitUntil(30_000) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            titles().isNotEmpty()
        }
        assertEquals(listOf("Fair Isle chart"), titles())
    }
}
