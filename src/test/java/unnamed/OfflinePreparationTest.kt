/*
 * Runs OfflinePreparationWorker through WorkManager the way the app enqueues it, then checks which
 * projects end up in the preferences store's downloaded ids. The test creates two projects for one
 * user, one active and one finished, and enqueues the unique work with that user id as input. It
 * then waits for the tagged work to finish and reads the stored ids, which the After step removes
 * again.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.offline.OfflinePreparationWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflinePreparationTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Ids of the projects this test created; the After step deletes them from the store.
     */
    private val recorded = mutableListOf<String>()

    /**
     * Runs before every test, so the worker runs against that test's own application.
     */
    @Before
    fun startWorkManager() = ManifestWorkManager.start()

    // The preferences store outlives the test in this process: the recorded ids are taken out again.
    @After
    fun forgetDownloadedProjects() = runBlocking { recorded.forEach { UserPreferencesStore(context).removeDownloadedProjectId(it) } }

    @Test
    fun offlinePreparationRecordsTheUnfinishedProjectsOnly() = runBlocking {
        // A project built with only a title, expected to be kept as unfinished.
        val active = KnittingRepository.createProject(KnittingProject(title = "Sweater"), "u-offline")
        // Marked finished, so the worker must leave it out.
        val finished = KnittingRepository.createProject(KnittingProject(title = "Hat", state = KnittingProjectState.finished), "u-offline")
        recorded += listOf(active, finished)

        // As MainActivity.enqueueOfflinePreparation enqueues it
        WorkManager.getInstance(context).enqueueUniqueWork(
            "project_work",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<OfflinePreparationWorker>()
                .addTag("offline-preparation-worker")
                .setInputData(workDataOf("user_id" to "u-offline"))
                .build()
        )

        // Exactly one work carries the tag, and it must have succeeded before the ids are read.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), ManifestWorkManager.awaitWork(context, "offline-preparation-worker"))
        // A new store object reads what the worker wrote, so the ids come from storage and not
        // from shared memory.
        val downloaded = UserPreferencesStore(context).getDownloadedProjectIds()
        assertTrue(active in downloaded)
        assertFalse(finished in downloaded)
    }
}
