package unnamed

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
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
    private val userId = "u1"

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    private fun storedProject(projectId: String): KnittingProject? = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId)
            .collection("Projects").document(projectId).get().await()
            .let(KnittingProject.Companion::projectMapper)
    }

    /** The view model writes on Dispatchers.IO: wait for the stored project to show the change. */
    private fun awaitStored(projectId: String, check: (KnittingProject) -> Boolean): KnittingProject {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            storedProject(projectId)?.takeIf(check)?.let { return it }
            Thread.sleep(50)
        }
        return storedProject(projectId)!!
    }

    @Test
    fun aCounterIsAddedToTheProjectThenCountsUpAndDown() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Sweater"), userId)
        val viewModel = KnittingViewModel()

        viewModel.addCounter(userId, projectId, Counter("c1", "Sleeve", 0))
        val added = awaitStored(projectId) { it.counters.isNotEmpty() }
        assertEquals(listOf(Counter("c1", "Sleeve", 0)), added.counters)

        viewModel.updateCounters(userId, projectId, Counter("c1", "Sleeve", 1), added.counters.toMutableList())
        val up = awaitStored(projectId) { it.counters.single().value == 1 }
        assertEquals(1, up.counters.single().value)

        viewModel.updateCounters(userId, projectId, Counter("c1", "Sleeve", 0), up.counters.toMutableList())
        assertEquals(0, awaitStored(projectId) { it.counters.single().value == 0 }.counters.single().value)
    }

    @Test
    fun renamingACounterKeepsItsCount() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Hat"), userId)
        val viewModel = KnittingViewModel()
        viewModel.addCounter(userId, projectId, Counter("c1", "Rows", 7))
        awaitStored(projectId) { it.counters.isNotEmpty() }

        viewModel.renameCounter(userId, projectId, Counter("c1", "Rows", 7), "Brim")

        assertEquals(Counter("c1", "Brim", 7), awaitStored(projectId) { it.counters.single().name == "Brim" }.counters.single())
    }
}
