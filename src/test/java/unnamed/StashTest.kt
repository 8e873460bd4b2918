/*
 * Robolectric tests of the knitting stash for a random user id. Needles and yarns are written
 * either through NeedleRepository and YarnRepository or through the form view models. They are
 * read back through details, grouping and quantity view models, or straight from Firestore under
 * the user's document. Repository writes are awaited with runBlocking, while view model results
 * are awaited with runMainUntil on their state flows, since those flows update asynchronously.
 * View models with listeners are created in a ViewModelStore that each test clears at its end. The
 * needles helper collects a repository flow until it yields a success.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import kotlin.Unit
import no.velmetia.knit.models.FirebaseResult

@RunWith(RobolectricTestRunner::class)
class StashTest {
    /**
     * A fresh id for each test instance, so documents written by other tests don't enter the
     * counts asserted here.
     */
    private val userId = "user-" + UUID.randomUUID()


    /**
     * Returns the first successful needle list for the type. The type, null included, is passed to
     * the repository as given.
     */
    private fun needles(type: NeedleType?) = runBlocking {
        var result: List<Needle>? = null
        val measurements = MeasurementsSource.load()
        // launchCollect subscribes before it returns, so an immediate success isn't lost. Loading
        // and failure results are ignored.
        val job = kotlinx.coroutines.GlobalScope.launchCollect(NeedleRepository.getNeedlesByType(userId, type, measurements)) { if (it is FirebaseResult.Success) result = it.data }
        runMainUntil { result != null }
        // Stops the collection so its listener doesn't outlive the call; the !! below runs only
        // after a success has been stored.
        job.cancel()
        result!!
    }

    @Test
    fun aNeedleIsAddedEditedAndListedByType() = runBlocking {
        val form = NeedleViewModel()
        form.setType(NeedleType.circular)
        form.setName("Bamboo")
        // Raises the quantity once; the stored needle is later expected to hold 2.
        form.incrementQuantity()
        // Returns the document id of the stored needle, which must not be blank.
        val id = form.ensureNeedleId(userId, overwrite = false)
        assertTrue(!id.isBlank())

        // Editing the stored needle keeps its id.
        form.select(form.state.value.needle.copy(id = id))
        // Waits for select to put the form into editing mode before the name is changed.
        runMainUntil { form.state.value.isEditing }
        form.setName("Birch")
        // Saving the edited needle must return the same id rather than create a second document.
        assertEquals(id, form.ensureNeedleId(userId, overwrite = false))

        val circular = needles(NeedleType.circular)
        // Exactly one circular needle, carrying the edited name.
        assertEquals(listOf("Birch"), circular.map { it.name })
        assertEquals(2, circular.single().quantity)
        // Listing by type leaves the crochet list empty.
        assertTrue(needles(NeedleType.crochet).isEmpty())
    }

    @Test
    fun needleDetailsShowTheNeedleKeepNotesAndDelete() = runBlocking {
        val measurements = MeasurementsSource.load()
        // Returns the new document id as a string, which the later calls pass either raw or
        // wrapped in Needle.Id.
        val id = NeedleRepository.addNeedle(userId, Needle(name = "Steel", type = NeedleType.doublePointed, sizes = listOf("3.5")), measurements)
        val details = NeedleDetailsViewModel()
        details.load(userId, id)
        // load is asynchronous, so the state is polled until it reports Success.
        runMainUntil { details.uiState.value.needleState is UIState.Success }
        val shown = (details.uiState.value.needleState as UIState.Success).data
        assertEquals("Steel", shown.needle.name)
        assertEquals(listOf("3.5"), shown.needle.sizes)

        details.updateNotes(userId, Needle.Id(id), "for socks")
        // The new notes are confirmed through the state flow, not through Firestore.
        runMainUntil { ((details.uiState.value.needleState as? UIState.Success)?.data?.needle?.notes) == "for socks" }

        details.save(userId, Needle.Id(id))
        // save is expected to end in the Empty state, with the needle's document gone from the
        // user's Needles collection.
        runMainUntil { details.uiState.value.needleState is UIState.Empty }
        assertFalse(FirebaseFirestore.getInstance().collection("Users").document(userId)
            .collection("Needles").document(id).get().await().exists())
    }

    @Test
    fun aProjectNeedleQuantityAboveTheStashIsRefused() = runBlocking {
        val measurements = MeasurementsSource.load()
        // The stash holds 2 of this needle, and the project starts by reserving 1.
        val id = NeedleRepository.addNeedle(userId, Needle(name = "Pair", type = NeedleType.others, sizes = listOf("4.0"), quantity = 2), measurements)
        NeedleRepository.addProjectNeedle(userId, ProjectNeedle(projectId = "p1", needleId = Needle.Id(id), needleSize = "4.0", needleQuantity = 1), measurements)
        // single() fails unless exactly one project needle is stored for p1.
        val entry = NeedleRepository.getProjectNeedles(userId, "p1", measurements).single()

        // Asking for more than the stash owns is refused, and the project keeps its quantity.
        val sheet = ChangeNeedleQuantityViewModel()
        // 3 exceeds the 2 the stash holds, so the call returns false and the stored quantity of 1
        // is unchanged.
        assertFalse(sheet.reserveNeedles(userId, 3, entry))
        assertEquals(1, NeedleRepository.getProjectNeedles(userId, "p1", measurements).single().needleQuantity)

        // What the stash owns may be taken.
        assertTrue(sheet.reserveNeedles(userId, 2, entry))
        // 2 equals the stash quantity, so it is accepted and stored.
        assertEquals(2, NeedleRepository.getProjectNeedles(userId, "p1", measurements).single().needleQuantity)
    }

    @Test
    fun yarnDetailsShowTheYarnWithItsActiveProjectsAndKeepNotes() = runBlocking {
        val measurements = MeasurementsSource.load()
        val repository = YarnRepository()
        // Returns the stored yarn with its id, which the project entry below carries.
        val yarn = repository.saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements)
        // toProjectYarn copies the yarn into a project entry, bound here to p1 with 40 of the 100.
        repository.updateProjectYarns(userId, listOf(yarn.toProjectYarn().copy(projectId = "p1", yarnQuantity = YarnQuantity(40.0))), measurements, publishProject = true)

        val details = YarnDetailsViewModel()
        details.loadYarn(yarn.id.value, userId, measurements)
        runMainUntil { details.uiState.value.yarnState is UIState.Success }
        val shown = (details.uiState.value.yarnState as UIState.Success).data
        assertEquals("Merino", shown.yarn.type)
        // usage holds the yarn's project entries; one entry of 40 is expected.
        assertEquals(listOf(40.0), shown.usage.map { it.yarnQuantity.value })

        details.updateYarnNotes(userId, yarn.id.value, "soft")
        runMainUntil { ((details.uiState.value.yarnState as? UIState.Success)?.data?.yarn?.notes) == "soft" }
    }

    @Test
    fun theStashListsNeedlesByTypeAndYarnsByBrandAndTypeWithCounts() = runBlocking {
        val measurements = MeasurementsSource.load()
        NeedleRepository.addNeedle(userId, Needle(name = "A", type = NeedleType.circular, sizes = listOf("3.0")), measurements)
        NeedleRepository.addNeedle(userId, Needle(name = "B", type = NeedleType.circular, sizes = listOf("4.0")), measurements)
        // Two circular needles and one crochet needle.
        NeedleRepository.addNeedle(userId, Needle(name = "C", type = NeedleType.crochet, sizes = listOf("5.0")), measurements)
        val repository = YarnRepository()
        // The first two brands differ only in case and a trailing space, and their types only in
        // case.
        repository.saveYarn(userId, Yarn(brand = "Drops ", type = "Merino", quantity = YarnQuantity(50.0)), measurements)
        repository.saveYarn(userId, Yarn(brand = "drops", type = "merino", quantity = YarnQuantity(100.0)), measurements)
        repository.saveYarn(userId, Yarn(brand = "Drops", type = "Alpaca", quantity = YarnQuantity(25.0)), measurements)

        val store = ViewModelStore()
        // The factory hands the view model the same repository the yarns were saved with, and the
        // store lets clear() end it.
        val storage = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NeedleUsageViewModel(yarnFirebaseService = repository) as T
        })[NeedleUsageViewModel::class.java]
        storage.loadNeedleTypes(userId)
        storage.loadYarns(userId, ApplicationProvider.getApplicationContext(), measurements)
        // Both loads run at once, and the wait needs both to report Success.
        runMainUntil { storage.needleTypesStateFlow.value is UIState.Success && storage.yarnGroupsStateFlow.value is UIState.Success }

        // Needle types in their declared order, yarns by brand and type whatever their case.
        val needleGroups = (storage.needleTypesStateFlow.value as UIState.Success).data as List<*>
        // Expected counts: crochet 1, circular 2.
        assertEquals(listOf(NeedleType.crochet to 1, NeedleType.circular to 2), needleGroups.map { (it as NeedleGroup).key to it.items.size })
        val yarnGroups = (storage.yarnGroupsStateFlow.value as UIState.Success).data as List<*>
        // The expected keys are lowercased and trimmed, so the two Merino yarns merge into
        // drops/merino with 2 usages, and drops/alpaca comes first with 1.
        assertEquals(listOf(YarnFilter("drops", "alpaca") to 1, YarnFilter("drops", "merino") to 2), yarnGroups.map { (it as YarnGroup).key to it.usages.size })
        // Clears the view model and ends its listeners.
        store.clear()
    }

    @Test
    fun aStoredYarnIsEditedDiscardedAndNotSavedWithoutASignedInUser() = runBlocking {
        val measurements = MeasurementsSource.load()
        val repository = YarnRepository()
        val stored = repository.saveYarn(userId, Yarn(type = "Cotton", brand = "Drops", quantity = YarnQuantity(100.0)), measurements)
        // The form lives in a store, so clearing it stops its listener.
        val store = ViewModelStore()
        val form = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = YarnEditViewModel() as T
        })[YarnEditViewModel::class.java]

        // Loads the stored yarn for editing, not as a duplicate. The wait needs both a successful
        // load and shouldNavigateBack set.
        form.loadKnittingYarn(userId, stored.id, isEditing = true, isDuplicating = false, measurementsState = measurements)
        runMainUntil { form.currentState().loadState is UIState.Success && form.currentState().shouldNavigateBack }
        assertEquals("Drops", form.currentState().yarn.brand)
        // A freshly loaded yarn has no unsaved changes.
        assertFalse(form.isDirty())

        form.updateBrand("Garnstudio")
        runMainUntil { form.currentState().yarn.brand == "Garnstudio" }
        // Changing the brand marks the form dirty.
        assertTrue(form.isDirty())

        // Discarding puts the stored yarn back on the form.
        form.discardChanges(userId, restoreOriginal = true)
        runMainUntil { form.currentState().yarn.brand == "Drops" }

        // Nobody is signed in: the save is refused and the stored yarn stays as it was.
        form.updateBrand("Garnstudio")
        // The callback is empty; the outcome is read from saveState instead.
        form.saveYarn(userId, isDraft = false) { }
        runMainUntil { form.currentState().saveState is UIState.Error }
        // Reads the yarn back through the repository to check that its brand is still Drops.
        assertEquals("Drops", repository.getYarnOrNull(userId, stored.id, measurements)?.brand)
        store.clear()
    }

    @Test
    fun aDeletedYarnStaysInItsProjectsMarkedAsDeleted() = runBlocking {
        val measurements = MeasurementsSource.load()
        val repository = YarnRepository()
        val yarn = repository.saveYarn(userId, Yarn(type = "Mohair", quantity = YarnQuantity(25.0)), measurements)
        // Binds 10 of the 25 to project p3 before the yarn is deleted.
        repository.updateProjectYarns(userId, listOf(yarn.toProjectYarn().copy(projectId = "p3", yarnQuantity = YarnQuantity(10.0))), measurements, publishProject = true)
        // The yarn's stash document, polled below until the delete has reached it.
        val stored = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Yarns").document(yarn.id.value)

        val store = ViewModelStore()
        val form = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = YarnEditViewModel() as T
        })[YarnEditViewModel::class.java]
        form.deleteYarn(userId, yarn.id)
        // The nested runBlocking awaits each Firestore read inside the polled condition.
        runMainUntil { !runBlocking { stored.get().await().exists() } }

        // The project keeps its own copy of the yarn, marked as gone from the stash.
        val kept = repository.getProjectYarnsForProject(userId, "p3", measurements).single()
        assertEquals("Mohair", kept.yarnType)
        // The project entry keeps the yarn's type and marks the original as deleted.
        assertEquals(true, kept.isOriginalYarnDeleted)
        store.clear()
    }
}

/**
 * Collects [flow] on the main thread (where the listeners call back) into [sink]. The collector
 * subscribes before this returns: a flow without replay (YarnQuantityViewModel.yarn) would
 * otherwise lose what a view model's IO coroutine emits before the main looper next runs.
 */
private fun <T> kotlinx.coroutines.CoroutineScope.launchCollect(flow: kotlinx.coroutines.flow.Flow<T>, sink: (T) -> Unit) =
    launch(kotlinx.coroutines.Dispatchers.Main, start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { flow.collect { sink(it) } }
