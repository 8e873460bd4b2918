/*
 * Runs the project flows end to end on Robolectric against Firebase Auth and Firestore. Each test
 * signs in a new knitter, drives a view model or repository, then reads the result back from
 * Users/<id>/Projects, WorkManager, app files or preferences. Most writes are started without
 * being awaited, so every check goes through runMainUntil, either on view model state or through
 * awaitStored, which repeats the document read until a predicate holds. The helpers share the
 * per-instance userId, and showing starts a Main-dispatcher observation whose Job each caller
 * cancels at the end.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    /**
     * The application context serves wherever the code under test needs files, WorkManager or a
     * Context for saving.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A new random id for each test instance keeps every test's Firestore documents and downloads
     * apart from the others'.
     */
    private val userId = "knitter-" + UUID.randomUUID()

    // A Google ID token as the sign-in flow hands it to Firebase: only its payload is read.
    @Before
    fun signIn() = runBlocking {
        // Builds three dot-separated segments. The middle one holds the JSON claims, URL-safe
        // Base64 without padding, so the signed-in uid and email are both derived from userId.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"$userId","email":"$userId@example.com"}""".toByteArray()) + ".sig"
        // await suspends inside runBlocking until the sign-in task completes, so every test starts
        // signed in as userId, or the setup fails with the task's exception.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await()
        // JUnit 4 requires a @Before method to return void; without this line the block would
        // return the AuthResult.
        Unit
    }

    /**
     * Every test ends signed out, including the one that already signed out on its own.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()


    /**
     * Reads one project document at Users/<userId>/Projects/<projectId> straight from Firestore,
     * without going through the view models, and maps it with the model's own mapper; callers
     * treat the result as nullable.
     */
    private fun stored(projectId: String): KnittingProject? = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId)
            .collection("Projects").document(projectId).get().await()
            .let(KnittingProject.Companion::projectMapper)
    }

    /**
     * Repeats the read until a stored version passes check. takeIf turns a document that is stored
     * but not yet updated into null, so an older write does not end the wait.
     */
    private fun awaitStored(projectId: String, check: (KnittingProject) -> Boolean): KnittingProject {
        var project: KnittingProject? = null
        runMainUntil { stored(projectId)?.takeIf(check)?.also { project = it } != null }
        // The also assigns project on the same pass that makes the condition true.
        return project!!
    }

    /** The project view model showing the stored project, as the details screen keeps it. */
    private fun showing(projectId: String): kotlin.Pair<KnittingProjectViewModel, kotlinx.coroutines.Job> {
        val viewModel = KnittingProjectViewModel()
        // observeProject runs in this coroutine for as long as it observes. The returned Job lets
        // the caller stop it, and because the coroutine is in GlobalScope, nothing else cancels
        // it.
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.observeProject(userId, projectId, false) }
        // Waits until the state's project id matches, which means the observed document has
        // reached the view model.
        runMainUntil { viewModel.state.value.project.id == projectId }
        return viewModel to job
    }

    @Test
    fun aNewProjectIsCreatedWithATitleAndANeedleAndSaved() {
        val viewModel = KnittingProjectViewModel()
        // Creating a project gives it a fresh id and starts editing it; both must be seen before
        // edits are applied.
        viewModel.createProject(state = KnittingProjectState.planned)
        runMainUntil { viewModel.state.value.project.id.isNotBlank() && viewModel.state.value.isEditing }
        val projectId = viewModel.state.value.project.id

        viewModel.setProjectTitle("Sweater")
        // The 2 is this needle's quantity on the project, as the check of needle names and
        // quantities at the end expects.
        viewModel.addNeedleToProject(Needle(name = "Bamboo", type = NeedleType.circular, sizes = listOf("4.0"), lengths = listOf(80.0)), 2, "4.0", 80.0)
        runMainUntil { viewModel.state.value.project.title == "Sweater" && viewModel.state.value.projectNeedles.isNotEmpty() }
        // saveProjectChanges suspends, so runBlocking holds the test here until the save call
        // returns.
        runBlocking { viewModel.saveProjectChanges(app) }

        // Only a non-draft stored version counts as the saved project.
        val saved = awaitStored(projectId) { !it.draft }
        assertEquals("Sweater", saved.title)
        assertEquals(KnittingProjectState.planned, saved.state)
        assertTrue(viewModel.state.value.loadingState is UIState.Success)
        // Needles are kept apart from the project document and are read back through
        // NeedleRepository with the loaded measurements.
        val needles = runBlocking { NeedleRepository.getProjectNeedles(userId, projectId, MeasurementsSource.load()) }
        assertEquals(listOf("Bamboo" to 2), needles.map { it.needleName to it.needleQuantity })
    }

    @Test
    fun aScannedPatternIsAttachedToANewProject() {
        // The create-project route starts the project, then the scanner hands in its file.
        val viewModel = KnittingProjectViewModel()
        viewModel.createProject(KnittingProjectState.active)
        runMainUntil { viewModel.state.value.project.id.isNotBlank() && viewModel.state.value.isEditing }
        val projectId = viewModel.state.value.project.id
        val scan = java.io.File(app.cacheDir, "scan-$projectId.pdf").apply { writeBytes("%PDF-1.4 scanned".toByteArray()) }

        viewModel.setPatternAttachment(StorageFileMetadata(title = "Scarf", storagePath = "file://" + scan.absolutePath, fileExtension = "pdf"))
        runMainUntil { viewModel.state.value.project.patternAttachment != null }
        runBlocking { viewModel.saveProjectChanges(app) }

        val saved = awaitStored(projectId) { !it.draft }
        assertEquals("Scarf", saved.patternAttachment?.title)
        // The input gave only a local storagePath, so a non-blank url shows that the save filled
        // in a url the input lacked.
        assertTrue(saved.patternAttachment?.url?.isNotBlank() == true)
        scan.delete()
    }

    @Test
    fun aProjectCreatedFromALibraryPdfKeepsItAsItsPattern() {
        // The library's "new project from this PDF" route, as the patterns graph calls it.
        val viewModel = KnittingProjectViewModel()
        val pdf = java.io.File(app.cacheDir, "library-$userId.pdf").apply { writeBytes("%PDF-1.4 library".toByteArray()) }
        // The file keeps a local path for reading and a Users/<userId>/Files storage path; its
        // title includes the .pdf extension.
        val file = no.velmetia.knit.domain.PdfLibrary.File(fileExtension = "pdf", fileName = pdf.name, path = "file://" + pdf.absolutePath,
            storagePath = "Users/$userId/Files/${pdf.name}", title = "Mittens.pdf")

        // Creating from a PDF sets the pattern attachment directly, so the wait below is on the
        // attachment rather than on isEditing.
        viewModel.createProjectFromPdf(file, app)
        runMainUntil { viewModel.state.value.project.patternAttachment != null }
        val projectId = viewModel.state.value.project.id
        runBlocking { viewModel.saveProjectChanges(app) }

        val saved = awaitStored(projectId) { !it.draft }
        // Mittens.pdf goes in and Mittens comes out: the project title drops the extension.
        assertEquals("Mittens", saved.title)
        assertTrue(saved.patternAttachment?.url?.isNotBlank() == true)
        pdf.delete()
    }

    @Test
    fun aNewProjectIsSavedWithItsYarnFromTheStash() {
        val measurements = runBlocking { MeasurementsSource.load() }
        // The yarn is stored first so that it has an id to link: 150 of Cotton in the knitter's
        // stash.
        val yarn = runBlocking { YarnRepository().saveYarn(userId, Yarn(type = "Cotton", quantity = YarnQuantity(150.0)), measurements) }
        val viewModel = KnittingProjectViewModel()
        viewModel.createProject(KnittingProjectState.active)
        runMainUntil { viewModel.state.value.project.id.isNotBlank() && viewModel.state.value.isEditing }
        val projectId = viewModel.state.value.project.id
        viewModel.setProjectTitle("Summer top")
        // Yarns chosen in the form stay in their own view model until the save.
        val yarns = ProjectYarnViewModel()
        yarns.addYarn(yarn)
        runMainUntil { viewModel.state.value.project.title == "Summer top" && yarns.getYarns().isNotEmpty() }
        var saved: KnittingProject? = null

        // The create form's save: the project first, then its yarns, with the knitter's id.
        val project = object : androidx.compose.runtime.State<KnittingProject> {
            override val value get() = viewModel.state.value.project
        }
        // The callback stores the saved project in saved, and runBlocking holds until the save
        // coroutine returns.
        runBlocking { saveProjectCoroutine(viewModel, app, yarns, userId, { saved = it }, project) }

        assertEquals("Summer top", saved?.title)
        // single fails unless exactly one project yarn is linked to the new project.
        val projectYarn = runBlocking { YarnRepository().getProjectYarnsForProject(userId, projectId, measurements) }.single()
        assertEquals(yarn.id, projectYarn.yarnId)
        // The link carries the project's title as well as the stash yarn's id.
        assertEquals("Summer top", projectYarn.projectTitle)
    }

    @Test
    fun withoutASignedInUserNoProjectIsCreated() {
        // Signs out again after the setup signed in, so createProject runs with no current user.
        FirebaseAuth.getInstance().signOut()
        val viewModel = KnittingProjectViewModel()
        viewModel.createProject()
        // Waits for the Error state; the project id must then still be blank, meaning nothing was
        // created.
        runMainUntil { viewModel.state.value.loadingState is UIState.Error }
        assertTrue(viewModel.state.value.project.id.isBlank())
    }

    @Test
    fun theOverviewShowsActivePlannedAndFinishedProjects() {
        KnittingRepository.createProject(KnittingProject(title = "Socks", state = KnittingProjectState.active), userId)
        KnittingRepository.createProject(KnittingProject(title = "Hat", state = KnittingProjectState.planned), userId)
        KnittingRepository.createProject(KnittingProject(title = "Gloves", state = KnittingProjectState.finished), userId)
        // loadProjects fills separate lists of active, planned and finished projects from this one
        // user's store.
        val viewModel = ProjectsViewModel2()

        viewModel.loadProjects(userId, Language.EN)

        // Both conditions must hold, so the assertions run on a state that has left loading and
        // already holds the finished project.
        runMainUntil { !viewModel.state.value.isLoading && viewModel.state.value.finishedProjects.isNotEmpty() }
        val state = viewModel.state.value
        assertEquals(listOf("Socks"), state.activeProjects.map { it.project.title })
        assertEquals(listOf("Hat"), state.plannedProjects.map { it.project.title })
        assertEquals(listOf("Gloves"), state.finishedProjects.map { it.project.title })
    }

    @Test
    fun aDeletedProjectLeavesTheOverviewAndTheStore() {
        // The project is stored with no explicit state, and the overview is expected to list it
        // among the active ones.
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Blanket"), userId)
        val viewModel = ProjectsViewModel2()
        viewModel.loadProjects(userId, Language.EN)
        runMainUntil { viewModel.state.value.activeProjects.isNotEmpty() }

        // The error callback rethrows, so a failed delete fails the test instead of being ignored.
        viewModel.deleteProject(app, userId, viewModel.state.value.activeProjects.single().project) { throw it }

        // Passes only once the card has left the overview's list and the Firestore document no
        // longer exists; the existence read is repeated on every poll.
        runMainUntil {
            viewModel.state.value.activeProjects.isEmpty() && !runBlocking {
                FirebaseFirestore.getInstance().collection("Users").document(userId)
                    .collection("Projects").document(projectId).get().await().exists()
            }
        }
    }

    // The remove-downloaded-data action of the overview's cards and of the see-all list's cards.
    @Test
    fun removingAProjectsOfflineDataDropsItsLocalPatternAndOfflineFlag() {
        val preferences = UserPreferencesStore(app)
        // Runs the same scenario twice: false goes through the overview's
        // ProjectsViewModel2.backupProject, and true goes through exportProject with the see-all
        // list's ProjectsViewModel.
        for (onSeeAll in listOf(false, true)) {
            // A random file name gives each pass its own local file, so the first pass's deletion
            // cannot satisfy the second pass.
            val pattern = StorageFileMetadata(title = "Socks", fileName = "socks-" + UUID.randomUUID())
            val projectId = KnittingRepository.createProject(KnittingProject(title = "Socks", patternAttachment = pattern), userId)
            // The downloaded copy sits in filesDir under the pattern's merged file name; this is
            // the file the check below waits to see deleted.
            val local = java.io.File(app.filesDir, pattern.mergedFileName()).apply { writeText("%PDF") }
            // The project is also recorded as downloaded in the preferences.
            runBlocking { preferences.addDownloadedProjectId(projectId) }

            if (onSeeAll) exportProject(ProjectsViewModel(), app, userId, stored(projectId)!!)
            else ProjectsViewModel2().backupProject(app, userId, stored(projectId)!!)

            // Waits until the stored document's includeOffline flag is false.
            assertTrue(!awaitStored(projectId) { !it.includeOffline }.includeOffline)
            runMainUntil { !local.exists() }
            // The downloaded id must also be gone from the preferences.
            assertTrue(projectId !in runBlocking { preferences.getDownloadedProjectIds() })
        }
        // Neither action adds a project.
        val projects = runBlocking { FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").get().await() }
        // Two passes created two projects, so 2 documents means neither action wrote an extra
        // project.
        assertEquals(2, projects.documents.size)
    }

    @Test
    fun seeAllListsTheProjectsOfOneState() {
        KnittingRepository.createProject(KnittingProject(title = "Socks", state = KnittingProjectState.active), userId)
        KnittingRepository.createProject(KnittingProject(title = "Hat", state = KnittingProjectState.planned), userId)
        val viewModel = ProjectsViewModel()

        // Only active projects are requested, so the planned Hat must be left out.
        viewModel.loadProjectsByState(userId, KnittingProjectState.active)

        runMainUntil { viewModel.state.value.uiState is UIState.Success }
        // The data of the Success state is the list shown, and it must hold Socks alone.
        val shown = (viewModel.state.value.uiState as UIState.Success).data
        assertEquals(listOf("Socks"), shown.map { it.title })
    }

    @Test
    fun projectDetailsShowTheProjectAndSaveAnEdit() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Shawl"), userId)
        // Starts observing the stored Shawl; the returned job is cancelled at the end.
        val (viewModel, job) = showing(projectId)
        assertEquals("Shawl", viewModel.state.value.project.title)

        // The edit starts from a reset copy, and the title change is awaited together with
        // isEditing before saving.
        viewModel.resetEditedProject()
        viewModel.setProjectTitle("Lace shawl")
        runMainUntil { viewModel.state.value.isEditing && viewModel.state.value.project.title == "Lace shawl" }
        runBlocking { viewModel.saveProjectChanges(app) }

        // Polls until the stored title is the edited one.
        assertEquals("Lace shawl", awaitStored(projectId) { it.title == "Lace shawl" }.title)
        job.cancel()
    }

    @Test
    fun aProjectIsPlannedAgainThenStarted() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Mittens"), userId)
        val project = stored(projectId)!!
        val viewModel = ProjectsViewModel()

        // Moving the project back to planned must clear startedDate.
        viewModel.changeProjectState(userId, project, KnittingProjectState.planned)
        val planned = awaitStored(projectId) { it.state == KnittingProjectState.planned }
        assertNull(planned.startedDate)

        // The second change is given the re-read planned copy, not the first snapshot, and going
        // active must set a start date again.
        viewModel.changeProjectState(userId, planned, KnittingProjectState.active)
        assertTrue(awaitStored(projectId) { it.state == KnittingProjectState.active }.startedDate != null)
    }

    @Test
    fun projectNotesAreSaved() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Scarf"), userId)

        // saveNotes writes straight to the project document, and the read-back waits for any
        // non-empty notes.
        KnittingProjectViewModel().saveNotes(userId, projectId, "Cast on 40 stitches")
        assertEquals("Cast on 40 stitches", awaitStored(projectId) { it.notes.isNotEmpty() }.notes)

        // The notes sheet shows them and saves what is typed.
        val notes = NotesViewModel()
        // A separate NotesViewModel must load the same text before it saves 44 stitches over it.
        notes.loadNote(userId, projectId)
        runMainUntil { notes.state.value == "Cast on 40 stitches" }
        notes.save("Cast on 44 stitches", userId, projectId)
        // This line is the assertion: awaitStored returns only a project whose notes match 44
        // stitches.
        awaitStored(projectId) { it.notes == "Cast on 44 stitches" }
    }

    @Test
    fun aPhotoMovedToTheFrontBecomesTheCover() {
        val first = StorageFileMetadata(fileName = "front.jpg", path = "file:///photos/front.jpg")
        val second = StorageFileMetadata(fileName = "back.jpg", path = "file:///photos/back.jpg")
        // Two photos are stored in the order front, back, so front starts as the first photo.
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Vest", photoAttachments = listOf(first, second)), userId)
        val (viewModel, job) = showing(projectId)

        // Photos are addressed by path, and the path of back.jpg is moved to the front.
        viewModel.movePhotoAttachment("file:///photos/back.jpg", userId)

        val moved = awaitStored(projectId) { it.photoAttachments.firstOrNull()?.fileName == "back.jpg" }
        // The result must be the full order, back then front, with nothing lost or duplicated.
        assertEquals(listOf("back.jpg", "front.jpg"), moved.photoAttachments.map { it.fileName })
        job.cancel()
    }

    // A photo picked in the project form joins the photos the project has, and only it is uploaded.
    @Test
    fun anAddedPhotoShowsOnTheProjectAndItsUploadIsQueued() {
        // Started before any upload is queued, since this test inspects the queued WorkManager
        // work.
        ManifestWorkManager.start()
        val front = StorageFileMetadata(fileName = "front.jpg", path = "file:///photos/front.jpg")
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Jumper", photoAttachments = listOf(front)), userId)
        val (viewModel, job) = showing(projectId)

        // One new photo is picked by Uri through the project form's path, and this call queues its
        // upload.
        viewModel.updatePhotoAttachments(userId, listOf(android.net.Uri.parse("file:///photos/jumper.jpg")))

        runMainUntil { viewModel.state.value.project.photoAttachments.size > 1 }
        // The new photo is placed before the existing one.
        assertEquals(listOf("file:///photos/jumper.jpg", "file:///photos/front.jpg"), viewModel.state.value.project.photoAttachments.map { it.path })
        // Compress, upload and metadata update, tagged with the project.
        assertEquals(3, WorkManager.getInstance(app).getWorkInfosByTag(projectId).get().size)
        // The details' edit form keeps its pick until the save.
        viewModel.addPhotoAttachments(listOf(android.net.Uri.parse("file:///photos/back.jpg")))
        // Waits for the third photo; addPhotoAttachments also puts it first, giving the order
        // back, jumper, front.
        runMainUntil { viewModel.state.value.project.photoAttachments.size > 2 }
        assertEquals(listOf("back", "jumper", "front").map { "file:///photos/$it.jpg" }, viewModel.state.value.project.photoAttachments.map { it.path })
        // Cancels the queued jobs by the project tag so that none of them runs after this test.
        WorkManager.getInstance(app).cancelAllWorkByTag(projectId)
        job.cancel()
    }

    @Test
    fun theReadingPositionAndPatternLanguageAreRemembered() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan"), userId)
        val viewModel = ProjectViewModel()

        // Page index 12 and pattern language nb are written by separate calls, and the wait below
        // needs both to be stored.
        viewModel.updateCurrentPage(userId, projectId, 12)
        viewModel.updateLanguage(userId, projectId, "nb")
        assertEquals("nb", awaitStored(projectId) { it.patternLanguage != null && it.currentPageIndex == 12 }.patternLanguage)

        // Loading the project into the view model must bring page index 12 back from the store.
        viewModel.loadProject(projectId, userId)
        runMainUntil { viewModel.state.value.currentPageIndex == 12 }
    }

    @Test
    fun completingAProjectDeductsTheYarnUsedFromTheStash() {
        // Measurements are loaded once and passed to every yarn call.
        val measurements = runBlocking { MeasurementsSource.load() }
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Pullover"), userId)
        val yarns = YarnRepository()
        // A stash yarn of 100 Merino.
        val yarn = runBlocking { yarns.saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements) }
        // 40 of that yarn is assigned to the project.
        runBlocking { yarns.updateProjectYarns(userId, listOf(yarn.toProjectYarn().copy(projectId = projectId, yarnQuantity = YarnQuantity(40.0))), measurements, publishProject = false) }
        var projectYarns = emptyList<no.velmetia.knit.models.yarn.ProjectYarn>()
        // Re-reads the links until the project yarn is visible, and keeps the list for the
        // finishing call.
        runMainUntil { runBlocking { yarns.getProjectYarnsForProject(userId, projectId, measurements) }.also { projectYarns = it }.isNotEmpty() }
        val viewModel = ProjectsViewModel()

        // 40 went to the project and 10 are left over: 30 were used.
        viewModel.finishProject(userId, stored(projectId)!!, Timestamp.now(), listOf(CompletingProjectYarn(projectYarns.single(), YarnQuantity(10.0))), measurements)

        // Waits until finishing reports Success before reading the stored project.
        runMainUntil { viewModel.state.value.finishProjectState is UIState.Success }
        assertEquals(KnittingProjectState.finished, stored(projectId)!!.state)
        // 100 in the stash minus the 30 used leaves 70, which is compared with a tolerance of
        // 0.001.
        assertEquals(70.0, runBlocking { yarns.getYarnOrNull(userId, yarn.id, measurements) }!!.quantity.value!!, 0.001)
    }

    @Test
    fun aProjectYarnThatIsNotStoredStopsTheCompletion() {
        val measurements = runBlocking { MeasurementsSource.load() }
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Beanie"), userId)
        // This project yarn is built from a yarn that was never saved, so it has no stash entry; 0
        // is given as the amount left over.
        val unknown = Yarn(type = "Alpaca", quantity = YarnQuantity(50.0)).toProjectYarn().copy(projectId = projectId)
        val viewModel = ProjectsViewModel()

        viewModel.finishProject(userId, stored(projectId)!!, Timestamp.now(), listOf(CompletingProjectYarn(unknown, YarnQuantity(0.0))), measurements)

        // The completion must report an Error.
        runMainUntil { viewModel.state.value.finishProjectState is UIState.Error }
        // The project stays active, because the state change did not happen when a yarn was
        // missing.
        assertEquals(KnittingProjectState.active, stored(projectId)!!.state)
    }
}
