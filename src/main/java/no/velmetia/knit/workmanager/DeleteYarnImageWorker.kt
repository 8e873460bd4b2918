/*
 * Runs two repository calls in parallel to remove one file's records and succeeds only if both
 * report success. It reads the user, object and file fields from the work input and builds one
 * StorageFileMetadata from them. The first call, removePhotoAttachment, takes that metadata. The
 * second, deleteYarnImage, takes only the file name. Both results are awaited together before the
 * worker decides its result.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.Logger2
import unnamed.YarnRepository

class DeleteYarnImageWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params), KoinComponent {
    /**
     * Resolved from Koin only on first access inside doWork, so construction by WorkManager does
     * not touch the dependency graph.
     */
    private val repository: YarnRepository by lazy { get<YarnRepository>()}

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing key does not stop the work: each absent value becomes an empty string and is
        // passed on to the repository calls.
        val userId = inputData.getString("user_id") ?: ""
        val objectId = inputData.getString("object_id") ?: ""
        val filePath = inputData.getString("file_path") ?: ""
        val fileName = inputData.getString("file_name") ?: ""
        val fileUuid = inputData.getString("file_uuid") ?: ""
        val metadata = StorageFileMetadata(
            id = fileUuid,
            fileName = fileName,
            path = filePath
        )

        // Both deletions run in parallel; every one of them has to succeed
        val jobs = listOf(
            async(Dispatchers.IO) {repository.removePhotoAttachment(userId, objectId, metadata)},
            async { repository.deleteYarnImage(userId, objectId, fileName) },
        )

        // If either call throws, awaitAll rethrows that exception and the result check below is
        // never reached.
        val listResults = jobs.awaitAll()

        // One Success and one failure still gives Result.failure(), and a failure result means
        // WorkManager does not retry.
        if (listResults.any { it !is FirebaseResult.Success}) {
            Logger2.logError("Error deleting image from firestore and firebase storage")
            return@withContext Result.failure()
        }

        return@withContext Result.success()
    }

}
