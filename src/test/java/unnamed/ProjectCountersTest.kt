/*
 * Checks that counter edits made through KnittingViewModel and KnittingProjectViewModel reach the
 * project document at Users/u1/Projects in Firestore. Each test creates a project with
 * KnittingRepository, calls the view model, then polls the stored document with awaitStored until
 * the change shows. The details test also keeps observeProject running on the main dispatcher, so
 * the view model's state follows the stored counters before each next call.
 */
package unnamed

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.KnittingProject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider

@RunWith(RobolectricTestRunner::class)
class ProjectCountersTest {
    /**
     * All tests share this user. They stay apart because createProject returns a fresh project id
     * each time.
     */
    private val userId = "u1"

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    /**
     * Maps the document with projectMapper. The result type allows null, which awaitStored skips
     * while polling.
     */
    private fun storedProject(projectId: String): KnittingProject? = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId)
            .collection("Projects").document(projectId).get().await()
            .let(KnittingProject.Companion::projectMapper)
    }

    /** The view model writes on Dispatchers.IO: wait for the stored project to show the change. */
    private fun awaitStored(projectId: String, check: (KnittingProject) -> Boolean): KnittingProject {
        // Up to 100 reads, 50 ms apart (about five seconds), returning the first stored project
        // that passes the check.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            storedProject(projectId)?.takeIf(check)?.let { return it }
            Thread.sleep(50)
        }
        // After the last try the project comes back unchecked, so the caller's assertEquals shows
        // what was stored. The !! throws if the document never mapped to a project.
        return storedProject(projectId)!!
    }

    @Test
    fun aCounterIsAddedToTheProjectThenCountsUpAndDown() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Sweater"), userId)
        val viewModel = KnittingViewModel()

        viewModel.addCounter(userId, projectId, Counter("c1", "Sleeve", 0))
        val added = awaitStored(projectId) { it.counters.isNotEmpty() }
        assertEquals(listOf(Counter("c1", "Sleeve", 0)), added.counters)

        // The counter is passed with its new value together with the stored list, copied into the
        // mutable list the method takes.
        viewModel.updateCounters(userId, projectId, Counter("c1", "Sleeve", 1), added.counters.toMutableList())
        val up = awaitStored(projectId) { it.counters.single().value == 1 }
        assertEquals(1, up.counters.single().value)

        viewModel.updateCounters(userId, projectId, Counter("c1", "Sleeve", 0), up.counters.toMutableList())
        assertEquals(0, awaitStored(projectId) { it.counters.single().value == 0 }.counters.single().value)
    }

    // The details' counters go through the details' view model, which follows the stored project.
    @Test
    fun theProjectDetailsAddACounterThenCountItUpAndDown() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Scarf"), userId)
        val viewModel = KnittingProjectViewModel()
        // Observation runs on the main dispatcher in GlobalScope and is cancelled at the end with
        // job.cancel().
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.observeProject(userId, projectId, false) }
        runMainUntil { viewModel.state.value.project.id == projectId }

        viewModel.addCounter(userId, projectId, Counter("c1", "Rows", 0))
        awaitStored(projectId) { it.counters.isNotEmpty() }
        runMainUntil { viewModel.state.value.project.counters.isNotEmpty() }
        // Each call passes the counter with the value it holds before the step (0, then 1), so two
        // increments end at 2.
        viewModel.incrementCounter(userId, projectId, Counter("c1", "Rows", 0))
        viewModel.incrementCounter(userId, projectId, Counter("c1", "Rows", 1))
        assertEquals(2, awaitStored(projectId) { it.counters.single().value == 2 }.counters.single().value)

        runMainUntil { viewModel.state.value.project.counters.single().value == 2 }
        // Decrementing from 2 must store 1 and keep the counter's id and name.
        viewModel.decrementCounter(userId, projectId, Counter("c1", "Rows", 2))
        assertEquals(Counter("c1", "Rows", 1), awaitStored(projectId) { it.counters.single().value == 1 }.counters.single())
        job.cancel()
    }

    @Test
    fun renamingACounterKeepsItsCount() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Hat"), userId)
        val viewModel = KnittingViewModel()
        viewModel.addCounter(userId, projectId, Counter("c1", "Rows", 7))
        awaitStored(projectId) { it.counters.isNotEmpty() }

        // Only the name changes: the stored counter must keep its 7.
        viewModel.renameCounter(userId, projectId, Counter("c1", "Rows", 7), "Brim")

        assertEquals(Counter("c1", "Brim", 7), awaitStored(projectId) { it.counters.single().name == "Brim" }.counters.single())
    }
}
