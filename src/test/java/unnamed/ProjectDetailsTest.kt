/*
 * Exercises the projects graph's details destination inside a NavHost. showDetails builds a graph
 * from a plain "start" screen plus addProjectsTopLevel, provides an available network state, and
 * navigates to ProjectDetailsRoute for a project created under a per-test user. Each test waits
 * for the project to compose and then acts through the screen: back button, text fields, top-bar
 * menu or sheets. It then checks the view model's state or the stored Firestore document, polling
 * with waitUntil or runMainUntil because loads and saves finish asynchronously. The pattern tests
 * first write Patterns/…/Versions documents, so the details have a newer version or a second
 * language to offer.
 */
package unnamed

import android.app.Application
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.domain.R
import no.velmetia.knit.viewmodels.PurchaseViewModel
import no.velmetia.knit.domain.PdfLibrary
import com.google.accompanist.pager.rememberPagerState

// The projects graph's details destination (AddProjectsNavigation -> ProjectDetailsComposables):
// the project of the route's projectId shows, and back pops the destination and resets the view model.
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, androidx.compose.ui.test.ExperimentalTestApi::class, com.google.accompanist.pager.ExperimentalPagerApi::class)
@RunWith(RobolectricTestRunner::class)
class ProjectDetailsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * JUnit makes a new instance per test method, so every test gets its own random user and
     * Firestore path.
     */
    private val userId = "details-" + UUID.randomUUID()

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() = signOutKnitter()

    /**
     * edit is passed into the route and picks the edit form. The controller is created before
     * setContent so the test can hold and return it.
     */
    private fun showDetails(projectId: String, viewModel: KnittingProjectViewModel, edit: Boolean = false): cu8 {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val navController = cu8(context)
        compose.setContent {
            // remember keeps one graph builder across recompositions, so the NavHost is not handed
            // a new graph each time.
            val graph = remember {
                ut8.builder { builder: Any? ->
                    (builder as ut8).composable("start") { Text("Overview") }
                    AddProjectsNavigation.addProjectsTopLevel(
                        builder, navController, YarnEditViewModel(), nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))),
                        viewModel, FullscreenCarouselImagesViewModel(), af5 { _, _ -> kotlin.Unit }, PdfEditorViewModel(), Language.EN,
                        me5 { kotlin.Unit }, ke5 { kotlin.Unit },
                    )
                    kotlin.Unit
                }
            }
            // Provides an available connection to everything below, so the details run as if
            // online.
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                NavHost(navController, startDestination = "start", builder = graph)
            }
        }
        // The navigation waits for the first composition, so the host already has its graph when
        // the route is pushed.
        compose.runOnIdle { navController.navigate(ProjectDetailsRoute.INSTANCE.createRoute(projectId, edit)) }
        return navController
    }

    @Test
    fun theDetailsShowTheProjectAndBackLeavesThem() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan"), userId)
        val viewModel = KnittingProjectViewModel()
        val navController = showDetails(projectId, viewModel)

        // Up to 30 s for the stored project to load and its title to show.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
        // The top bar's back button is the screen's first clickable.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Overview").assertExists()
        // Runs the main thread until the view model's project reads as a draft. The assertion then
        // fails here if the poll ended without it.
        runMainUntil { viewModel.state.value.project.draft }
        assertTrue(viewModel.state.value.project.draft)
    }

    // Opened with edit=true, the details are the edit form: a new title goes to the view model.
    @Test
    fun theEditFormChangesTheTitle() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan"), userId)
        val viewModel = KnittingProjectViewModel()
        showDetails(projectId, viewModel, edit = true)

        // Requiring both an edit action and the current title picks the title field out of the
        // form's other text fields.
        val titleField = hasSetTextAction() and hasText("Cardigan")
        compose.waitUntil(30_000) { compose.onAllNodes(titleField).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(titleField).performTextReplacement("Pullover")
        // Only the view model's state is checked here. Nothing is read from the store.
        runMainUntil { viewModel.state.value.project.title == "Pullover" }
        assertEquals("Pullover", viewModel.state.value.project.title)
    }

    // The details' notes field (ProjectDetailsContent's notes editor) stores what is typed with the project.
    @Test
    fun theNotesTypedOnTheDetailsAreStored() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan"), userId)
        showDetails(projectId, KnittingProjectViewModel())
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
        // The first editable node is taken as the notes field.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Knit loosely")
        // Polls the stored document, not the view model, so the notes must actually have been
        // saved.
        runMainUntil { stored(projectId)?.notes == "Knit loosely" }
        assertEquals("Knit loosely", stored(projectId)?.notes)
    }

    /**
     * takeIf(exists) turns a deleted document into null, which the delete test waits for.
     */
    private fun stored(projectId: String): KnittingProject? = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document(projectId)
            .get().await().takeIf { it.exists() }?.let(KnittingProject.Companion::projectMapper)
    }

    // The top bar's menu moves the active project to planned, then deletes it, which leaves the details.
    @Test
    fun theMenuMovesTheProjectToPlannedAndDeletesIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The project is created active so that the menu offers Move to planned.
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan", state = KnittingProjectState.active), userId)
        showDetails(projectId, KnittingProjectViewModel())
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(context.getString(R.string.TopBarMenuDescription)).performClick()
        compose.onNodeWithText(context.getString(R.string.MoveToPlanned)).performClick()
        runMainUntil { stored(projectId)?.state == KnittingProjectState.planned }

        // Waits for the planned state's name to show before reopening the menu, so the menu
        // reflects the new state.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(KnittingProjectState.planned.name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(context.getString(R.string.TopBarMenuDescription)).performClick()
        compose.onNodeWithText(context.getString(R.string.Delete)).performClick()
        // After the menu's Delete is clicked, more than one clickable node reads Delete. onLast
        // takes the last one as the confirmation.
        compose.onAllNodes(hasText(context.getString(R.string.Delete)) and hasClickAction()).onLast().performClick()
        runMainUntil { stored(projectId) == null }
        // Deleting must also leave the details: the "start" screen's text shows again.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Overview")).fetchSemanticsNodes().isNotEmpty() }
    }

    // The menu's Mark as finished opens the completion sheet, whose button finishes the stored project
    // and takes the yarn it used (none left over) from the stash.
    @Test
    fun markingAsFinishedCompletesTheProjectFromItsSheet() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan", state = KnittingProjectState.active), userId)
        // The measurements are loaded once and passed to every yarn call, so the saved and the
        // read quantities share one basis.
        val measurements = runBlocking { MeasurementsSource.load() }
        val yarns = YarnRepository()
        // 100 of the yarn are stored in the stash.
        val yarn = runBlocking { yarns.saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements) }
        // The project uses 40 of that yarn, and publishProject is false.
        runBlocking { yarns.updateProjectYarns(userId, listOf(yarn.toProjectYarn().copy(projectId = projectId, yarnQuantity = YarnQuantity(40.0))), measurements, publishProject = false) }
        showDetails(projectId, KnittingProjectViewModel())
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(context.getString(R.string.TopBarMenuDescription)).performClick()
        compose.onNodeWithText(context.getString(R.string.MarkAsFinished)).performClick()

        val complete = hasText(context.getString(R.string.complete_project)) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(complete).fetchSemanticsNodes().isNotEmpty() }
        // The test waits for the yarn to appear before clicking, so the sheet's list already holds
        // it when the project completes.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Merino", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The click goes through the semantics action, which needs no on-screen bounds. The last
        // matching node is taken.
        compose.onAllNodes(complete).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(30_000) { stored(projectId)?.state == KnittingProjectState.finished }
        // Completing takes the 40 used from the 100 in stash, which leaves 60, compared within
        // 0.001.
        assertEquals(60.0, runBlocking { yarns.getYarnOrNull(userId, yarn.id, measurements) }!!.quantity.value!!, 0.001)
    }

    // The project's pattern selector (PdfLibraryRoute) opens a library folder on the patterns
    // graph's file picker; the file picked there becomes the project's pattern and the selector closes.
    @Test
    fun aPdfPickedInALibraryFolderBecomesTheProjectsPattern() {
        // Folder and file are stored with loading off, so the library can list them as ready.
        val folder = PdfLibrary.Folder.createFolder("Winter").withLoading(false)
        runBlocking {
            KnittingRepository.addPdfFolder(userId, folder)
            // The file is placed in the folder by folder.id, which is why it appears only after
            // "Winter" is opened.
            KnittingRepository.savePdfFiles(userId, listOf(PdfLibrary.File.createFile(userId, "Mittens", "mittens.pdf", null, folder.id).withLoading(false)))
        }
        val viewModel = KnittingProjectViewModel()
        // One PdfEditorViewModel serves both graphs, so the picker on the patterns graph and the
        // projects graph share the same library.
        val library = PdfEditorViewModel()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val navController = cu8(context)
        val windowSize = nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)))
        compose.setContent {
            val pagerState = um9.of(rememberPagerState())
            val graph = remember {
                ut8.builder { builder: Any? ->
                    (builder as ut8).composable("start") { Text("Overview") }
                    AddProjectsNavigation.addProjectsTopLevel(
                        builder, navController, YarnEditViewModel(), windowSize, viewModel, FullscreenCarouselImagesViewModel(),
                        af5 { _, _ -> kotlin.Unit }, library, Language.EN, me5 { kotlin.Unit }, ke5 { kotlin.Unit },
                    )
                    // The patterns graph goes into the same builder so its file picker is a
                    // destination of this host.
                    builder.addPatternsTopLevel(
                        navController, PurchaseViewModel(), library, PdfViewerViewModel(), "knit.app.example", PatternListViewModel(), {},
                        viewModel, pagerState, windowSize, { _, action -> action() }, { },
                    )
                    kotlin.Unit
                }
            }
            NavHost(navController, startDestination = "start", builder = graph)
        }
        compose.runOnIdle { navController.navigate(PdfLibraryRoute.route) }

        // Switches the selector to its PDF source before looking for the folder.
        compose.onNodeWithText(context.getString(R.string.PDF)).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Winter"), 30_000)
        compose.onNodeWithText("Winter").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Mittens"), 30_000)
        compose.onNodeWithText("Mittens").performClick()

        // The start screen showing again means the selector closed. The pattern is then checked on
        // the view model's project.
        compose.waitUntilAtLeastOneExists(hasText("Overview"), 30_000)
        runMainUntil { viewModel.state.value.project.patternAttachment != null }
        assertEquals("Mittens", viewModel.state.value.project.patternAttachment?.title)
    }

    // The project's pattern has a newer version: the pattern card offers it, and the upgrade sheet's
    // Update moves the stored project to that version.
    @Test
    fun aNewerPatternVersionIsOfferedAndUpdateMovesTheProjectToIt() {
        val patternId = "upgrade-" + UUID.randomUUID()
        val versions = FirebaseFirestore.getInstance().collection("Patterns").document(patternId).collection("Versions")
        runBlocking {
            // v1 is created at 1,000 s and v2 at 2,000 s. Both carry an English PATTERN view
            // titled "Raglan" and the commit message "Longer sleeves".
            for ((versionId, seconds) in listOf("v1" to 1_000L, "v2" to 2_000L)) {
                versions.document(versionId).set(mapOf("versionName" to versionId, "commitMessage" to "Longer sleeves", "createdAt" to Timestamp(seconds, 0))).await()
                versions.document(versionId).collection("Views").document("PATTERN")
                    .set(mapOf("translations" to mapOf("en" to mapOf("title" to "Raglan")))).await()
            }
        }
        // The project is pinned to v1, the older of the two, so v2 is the one offered.
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan", patternId = patternId, versionId = "v1"), userId)
        showDetails(projectId, KnittingProjectViewModel())

        // The pattern card shows the view's title. Clicking it opens the upgrade sheet, recognised
        // by the commit message.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Raglan")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Raglan").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Longer sleeves")).fetchSemanticsNodes().isNotEmpty() }
        // The sheet is taller than the test's screen: the button is clicked through its action.
        compose.onNodeWithText("Update").performSemanticsAction(SemanticsActions.OnClick)
        val stored = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document(projectId)
        // The read is wrapped in runBlocking so the main thread is run until the stored project
        // points at v2.
        runMainUntil { runBlocking { stored.get().await().getString("versionId") } == "v2" }
    }

    // The pattern is in the app's language (English) too while the project reads it in Norwegian:
    // the prompt's swap stores English as the project's pattern language.
    @Test
    fun theLanguagePromptStoresTheSwappedLanguage() {
        val patternId = "language-" + UUID.randomUUID()
        val version = FirebaseFirestore.getInstance().collection("Patterns").document(patternId).collection("Versions").document("v1")
        runBlocking {
            // A single version whose PATTERN view has both "en" and "nb" translations, so English
            // is available as well as the Norwegian the project reads.
            version.set(mapOf("versionName" to "v1", "createdAt" to Timestamp(1_000, 0))).await()
            version.collection("Views").document("PATTERN")
                .set(mapOf("translations" to mapOf("en" to mapOf("title" to "Raglan"), "nb" to mapOf("title" to "Raglan")))).await()
        }
        val projectId = KnittingRepository.createProject(
            KnittingProject(title = "Cardigan", patternId = patternId, versionId = "v1", patternLanguage = "nb"), userId)
        showDetails(projectId, KnittingProjectViewModel())

        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Swap to English")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Swap to English").performClick()
        val stored = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document(projectId)
        // The swap counts as done once the stored project's patternLanguage reads "en".
        runMainUntil { runBlocking { stored.get().await().getString("patternLanguage") } == "en" }
    }
}
