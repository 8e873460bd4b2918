package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bririzo.ui.reader.CPDFReaderView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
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
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.StandardTestDispatcher
import no.velmetia.knit.activities.MainActivity
import no.velmetia.knit.activities.navigated
import no.velmetia.knit.activities.startFresh
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnColor
import no.velmetia.knit.models.yarn.YarnQuantity
import no.velmetia.knit.screens.pdfeditor.PdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// The project form and details and the storage tab as a signed-in knitter meets them: MainActivity,
// online, on a phone-sized screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProjectFormTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val userId = "form-" + UUID.randomUUID()

    // DataStore runs an edit's transform in its caller's context: an edit the app has under way on
    // the main thread ends only as the main looper moves on, so the reset runs beside it.
    @After
    fun signOut() {
        val reset = thread {
            Purchases.setTestCustomerInfo(userId, CustomerInfo(EntitlementInfos(emptyMap())))
            runBlocking { SubscriptionManager.fetchSubscriptionStatus() }
        }
        waitMoving { !reset.isAlive }
        signOutKnitter()
    }

    /** Signs in, starts MainActivity and gives it an internet connection. */
    private fun start(intent: Intent = Intent()): ActivityScenario<MainActivity> {
        startFresh()
        signInKnitter(userId)
        val scenario = ActivityScenario.launch<MainActivity>(intent.setClass(context, MainActivity::class.java))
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

    /**
     * Waits for [condition] while the compose clock and the main looper's move on: work that goes
     * on in a composition's scope (the test dispatcher) or is posted to the main looper from
     * another thread runs only as they do.
     */
    private fun waitMoving(timeoutMillis: Long = 30_000, condition: () -> Boolean) = compose.waitUntil(timeoutMillis) {
        compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    private fun storedProjects(): List<KnittingProject> = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").get().await()
            .documents.mapNotNull(KnittingProject.Companion::projectMapper)
    }

    // PDF library -> the file's menu -> New project -> Save: the project keeps the PDF's name and
    // the PDF, and the library still holds the file once. Its details' pattern card opens the PDF
    // editor on the project's copy, not read-only, with its page shown.
    @Test
    fun aProjectFromALibraryPdfIsSavedWithItsTitleAndOpensItsPdfFromTheDetails() {
        val pdf = File(context.cacheDir, "Mittens.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n%%EOF\n") }
        val file = PdfLibrary.File.createFile(userId, "Mittens.pdf", "Mittens.pdf", "file://" + pdf.absolutePath, null).withLoading(false)
        runBlocking { KnittingRepository.savePdfFiles(userId, listOf(file)) }
        val scenario = start()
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
        tap(context.getString(FirstTabScreen.labelRes))
        tap("Mittens")
        // The details: the project's state above its pattern card.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(KnittingProjectState.active.name).fetchSemanticsNodes().isNotEmpty() }
        val card = hasText("Mittens") and hasClickAction()
        compose.onNode(card).performSemanticsAction(SemanticsActions.OnClick)
        // The first tap makes the project's copy; once it is there a tap opens it (the first tap's
        // own open is lost when the details compose the card anew meanwhile).
        val copy = PdfStorageRepository.getLocalPdfFile(context, "${saved.id}_${saved.patternAttachment!!.fileName}.pdf")
        waitMoving { copy.exists() }
        compose.onNode(card).performSemanticsAction(SemanticsActions.OnClick)

        var started: Intent? = null
        waitMoving { scenario.onActivity { started = started ?: shadowOf(it).nextStartedActivity }; started != null }
        assertEquals(listOf(saved.id, 0, false), started!!.run { listOf(getStringExtra("projectId"), getIntExtra("currentPageIndex", 0), getBooleanExtra("readOnly", true)) })
        val reader = Robolectric.buildActivity(PdfActivity::class.java, started).setup().get().findViewById<CPDFReaderView>(R.id.cpdfReader)
        runMainUntil { reader.childCount == 1 }
    }

    // New project -> Add pattern -> Upload PDF -> Confirm -> a PDF from the device (its name is the
    // project's) -> Save: the project is stored with the PDF, and its stored file is that PDF.
    @Test
    fun aPdfPickedOnTheNewProjectFormIsSavedWithTheProjectAsThatPdf() {
        val pdf = File(context.cacheDir, "Hat.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val scenario = start()
        tap(context.getString(R.string.new_project))
        tap(context.getString(R.string.AddPattern))
        tap(context.getString(R.string.UploadPDF))
        tap(context.getString(R.string.Confirm))
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            val picked = FileProvider.getUriForFile(activity, "no.velmetia.knit.provider", pdf)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hat.pdf").fetchSemanticsNodes().isNotEmpty() }
        tap(context.getString(R.string.Save))

        waitMoving { storedProjects().any { !it.draft } }
        val saved = storedProjects().single { !it.draft }
        val stored = runBlocking { FirebaseStorage.getInstance().reference.child("Users/$userId/Projects/${saved.id}/Patterns/${saved.patternAttachment!!.fileName}").getStream().await().stream.readBytes() }
        assertEquals("%PDF-1.4\n%%EOF\n", String(stored))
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
        waitMoving { titles().isNotEmpty() }
        assertEquals(listOf("Fair Isle chart"), titles())
    }

    private fun storedProject(id: String): KnittingProject? = storedProjects().singleOrNull { it.id == id }

    private fun tapDescribed(description: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription(description)).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Stores an active project [title] for the knitter, as the projects tab lists it. */
    private fun storeActiveProject(title: String, project: KnittingProject): String {
        val id = KnittingRepository.createProject(project.copy(title = title, state = KnittingProjectState.active), userId)
        compose.waitUntil(10_000) { storedProject(id) != null }
        return id
    }

    // A PDF from another app -> Add to planned -> the PDF gone before Save -> Save: the save fails,
    // so the form stays with the PDF and no project is stored.
    @Test
    fun aFailedSaveOfAReceivedPdfKeepsTheForm() {
        val pdf = File(context.cacheDir, "Gloves.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"))
        tap(context.getString(R.string.AddToPlanned))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Gloves.pdf").fetchSemanticsNodes().isNotEmpty() }
        pdf.delete()
        tap(context.getString(R.string.Save))

        // The save fails within a tenth of a second; the form would be left then.
        runCatching { waitMoving(3_000) { navigated.last() != CreateProjectRoute.route } }
        assertEquals(CreateProjectRoute.route, navigated.last())
        compose.onAllNodesWithText("Gloves.pdf").onFirst().assertExists()
        assertEquals(0, storedProjects().count { !it.draft })
    }

    // Details -> the carousel's second photo -> full screen at that photo -> Choose as main photo:
    // both photos stay, that one first.
    @Test
    fun aPhotoChosenAsMainPhotoComesFirst() {
        val photos = listOf("front", "back").map { StorageFileMetadata(fileName = "$it.jpg", path = "file:///photos/$it.jpg") }
        val id = storeActiveProject("Vest", KnittingProject(photoAttachments = photos))
        start()
        tap("Vest")
        val first = hasContentDescription("Image 1 of 2")
        compose.waitUntil(10_000) { compose.onAllNodes(first).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(first).onFirst().performTouchInput { swipeLeft() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Image 2 of 2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Image 2 of 2")).onLast().performClick()
        tap(context.getString(R.string.ChooseAsMainPhoto))

        compose.waitUntil(10_000) { storedProject(id)?.photoAttachments?.first()?.fileName == "back.jpg" }
        assertEquals(listOf("back.jpg", "front.jpg"), storedProject(id)!!.photoAttachments.map { it.fileName })
    }

    // Details -> menu -> Edit -> the system back: the details are left out of edit mode, so they
    // open on the project again, not on the form.
    @Test
    fun theSystemBackEndsEditingTheDetails() {
        storeActiveProject("Vest", KnittingProject())
        val scenario = start()
        tap("Vest")
        tapDescribed(context.getString(R.string.TopBarMenuDescription))
        tap(context.getString(R.string.Edit))
        compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.Save)).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("Vest")
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(context.getString(R.string.TopBarMenuDescription))).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodesWithText(context.getString(R.string.Save)).fetchSemanticsNodes().size)
    }

    // Details -> Edit -> Add pattern -> PDF -> Patterns -> an owned pattern -> size M -> Choose
    // pattern -> Save: the project keeps the pattern, its version and the size.
    @Test
    fun anOwnedPatternChosenOnTheEditFormWithASizeIsStoredOnTheProject() {
        val patterns = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Patterns").document("INDEX")
        val view = FirebaseFirestore.getInstance().collection("Patterns").document("cable-top").collection("Versions").document("HEAD").collection("Views").document("PATTERN")
        runBlocking {
            patterns.set(mapOf("patterns" to mapOf("cable-top" to mapOf("sku" to "sku-top", "translations" to mapOf("en" to mapOf("title" to "Cable top")))))).await()
            view.set(mapOf("SKU" to "sku-top", "versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to "Cable top", "sizes" to listOf("S", "M"))))).await()
        }
        val id = storeActiveProject("Vest", KnittingProject())
        start()
        tap("Vest")
        tapDescribed(context.getString(R.string.TopBarMenuDescription))
        tap(context.getString(R.string.Edit))
        tap(context.getString(R.string.AddPattern))
        tap(context.getString(R.string.PDF))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(context.getString(R.string.Patterns)) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(context.getString(R.string.Patterns)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        tap("Cable top")
        tap("M")
        tap(context.getString(R.string.ChoosePattern))
        tap(context.getString(R.string.Save))

        waitMoving { storedProject(id)?.patternId != null }
        assertEquals(Triple("cable-top", "HEAD", listOf("M")), storedProject(id)!!.run { Triple(patternId, versionId, selectedSizes) })
        runBlocking { view.delete().await() }
    }

    // Storage -> Needles -> a type -> a needle -> More options -> Delete -> OK: the needle goes.
    @Test
    fun aNeedleDeletedFromItsDetailsLeavesTheStash() {
        plus()
        runBlocking { NeedleRepository.addNeedle(userId, Needle(name = "Steel", type = NeedleType.interchangeable), MeasurementsSource.load()) }
        start()
        tap(context.getString(FourthTabScreen.labelRes))
        tap(context.getString(R.string.Needles))
        tap(context.getString(R.string.InterchangeableNeedles))
        tap("Steel")
        tapDescribed(context.getString(R.string.TopBarMenuDescription))
        tap(context.getString(R.string.Delete))
        tap(context.getString(R.string.OK))
        // The details are popped and cleared while the delete still waits for its reads.
        compose.waitForIdle()

        val needles = { runBlocking { FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Needles").get().await() }.documents }
        waitMoving { needles().isEmpty() }
    }

    // Storage -> Yarn -> a brand and type held in two colours -> the listing of both -> one opens.
    @Test
    fun aYarnGroupOfTwoColoursListsBothAndOpensTheOneTapped() {
        plus()
        runBlocking {
            for ((colour, hex) in listOf("Red" to "#FF0000", "Blue" to "#0000FF")) {
                YarnRepository().saveYarn(userId, Yarn(type = "Merino", brand = "Fjell", color = YarnColor(colour, hex), quantity = YarnQuantity(50.0)), MeasurementsSource.load())
            }
        }
        start()
        tap(context.getString(FourthTabScreen.labelRes))
        tap("Merino")
        tap("Blue")

        // The blue yarn's details: its colour card, and no red yarn.
        waitMoving { compose.onAllNodesWithText(context.getString(R.string.Color)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodesWithText("Red").fetchSemanticsNodes().size)
        compose.onAllNodesWithText("Blue").onFirst().assertExists()
    }
}
