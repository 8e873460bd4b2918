package unnamed

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import kotlin.Unit
import no.velmetia.knit.models.FirebaseResult

@RunWith(RobolectricTestRunner::class)
class StashTest {
    private val userId = "user-" + UUID.randomUUID()

    /** Lets the view model's coroutines and the snapshot listeners run until [done] holds. */
    private fun runMainUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun needles(type: NeedleType?) = runBlocking {
        var result: List<Needle>? = null
        val measurements = MeasurementsSource.load()
        val job = kotlinx.coroutines.GlobalScope.launchCollect(NeedleRepository.getNeedlesByType(userId, type, measurements)) { if (it is FirebaseResult.Success) result = it.data }
        runMainUntil { result != null }
        job.cancel()
        result!!
    }

    @Test
    fun aNeedleIsAddedEditedAndListedByType() = runBlocking {
        val form = NeedleViewModel()
        form.setType(NeedleType.circular)
        form.setName("Bamboo")
        form.incrementQuantity()
        val id = form.ensureNeedleId(userId, overwrite = false)
        assertTrue(!id.isBlank())

        // Editing the stored needle keeps its id.
        form.select(form.state.value.needle.copy(id = id))
        runMainUntil { form.state.value.isEditing }
        form.setName("Birch")
        assertEquals(id, form.ensureNeedleId(userId, overwrite = false))

        val circular = needles(NeedleType.circular)
        assertEquals(listOf("Birch"), circular.map { it.name })
        assertEquals(2, circular.single().quantity)
        assertTrue(needles(NeedleType.crochet).isEmpty())
    }

    @Test
    fun needleDetailsShowTheNeedleKeepNotesAndDelete() = runBlocking {
        val measurements = MeasurementsSource.load()
        val id = NeedleRepository.addNeedle(userId, Needle(name = "Steel", type = NeedleType.doublePointed, sizes = listOf("3.5")), measurements)
        val details = NeedleDetailsViewModel()
        details.load(userId, id)
        runMainUntil { details.uiState.value.needleState is UIState.Success }
        val shown = (details.uiState.value.needleState as UIState.Success).data
        assertEquals("Steel", shown.needle.name)
        assertEquals(listOf("3.5"), shown.needle.sizes)

        details.updateNotes(userId, Needle.Id(id), "for socks")
        runMainUntil { ((details.uiState.value.needleState as? UIState.Success)?.data?.needle?.notes) == "for socks" }

        details.save(userId, Needle.Id(id))
        runMainUntil { details.uiState.value.needleState is UIState.Empty }
        assertFalse(FirebaseFirestore.getInstance().collection("Users").document(userId)
            .collection("Needles").document(id).get().await().exists())
    }

    @Test
    fun aProjectNeedleQuantityAboveTheStashIsRefused() = runBlocking {
        val measurements = MeasurementsSource.load()
        val id = NeedleRepository.addNeedle(userId, Needle(name = "Pair", type = NeedleType.others, sizes = listOf("4.0"), quantity = 2), measurements)
        NeedleRepository.addProjectNeedle(userId, ProjectNeedle(projectId = "p1", needleId = Needle.Id(id), needleSize = "4.0", needleQuantity = 1), measurements)
        val entry = NeedleRepository.getProjectNeedles(userId, "p1", measurements).single()

        // Asking for more than the stash owns is refused, and the project keeps its quantity.
        val sheet = ChangeNeedleQuantityViewModel()
        assertFalse(sheet.reserveNeedles(userId, 3, entry))
        assertEquals(1, NeedleRepository.getProjectNeedles(userId, "p1", measurements).single().needleQuantity)
    }

    @Test
    fun yarnDetailsShowTheYarnWithItsActiveProjectsAndKeepNotes() = runBlocking {
        val measurements = MeasurementsSource.load()
        val repository = YarnRepository()
        val yarn = repository.saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements)
        repository.updateProjectYarns(userId, listOf(yarn.toProjectYarn().copy(projectId = "p1", yarnQuantity = YarnQuantity(40.0))), measurements, publishProject = true)

        val details = YarnDetailsViewModel()
        details.loadYarn(yarn.id.value, userId, measurements)
        runMainUntil { details.uiState.value.yarnState is UIState.Success }
        val shown = (details.uiState.value.yarnState as UIState.Success).data
        assertEquals("Merino", shown.yarn.type)
        assertEquals(listOf(40.0), shown.usage.map { it.yarnQuantity.value })

        details.updateYarnNotes(userId, yarn.id.value, "soft")
        runMainUntil { ((details.uiState.value.yarnState as? UIState.Success)?.data?.yarn?.notes) == "soft" }
    }
}

/** Collects [flow] on the main thread (where the listeners call back) into [sink]. */
private fun <T> kotlinx.coroutines.CoroutineScope.launchCollect(flow: kotlinx.coroutines.flow.Flow<T>, sink: (T) -> Unit) =
    launch(kotlinx.coroutines.Dispatchers.Main) { flow.collect { sink(it) } }
