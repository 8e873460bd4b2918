/*
 * Deletes a project photo in the background by running two repository removals concurrently, and
 * succeeds only when both return FirebaseResult.Success.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.KnittingRepository
import unnamed.Logger2
import unnamed.wx3

class DeleteImageWorker(
    context: Context,
    params: WorkerParameters,
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(wx3.b()) {
            // Missing keys fall back to empty strings, so the removals still run instead of the
            // worker failing early.
            val userId = inputData.d("user_id") ?: ""
            val projectId = inputData.d("object_id") ?: ""
            val filePath = inputData.d("file_path") ?: ""
            val fileName = inputData.d("file_name") ?: ""
            val fileUuid = inputData.d("file_uuid") ?: ""
            // Arguments are positional: uuid first, then no title, then name and path.
            val storageFile = StorageFileMetadata(fileUuid, null, fileName, filePath)

            // Both calls start before either is awaited, so they run concurrently.
            val firebaseStoragePhotoDeleteCallback =
                async(wx3.b()) {
                    KnittingRepository.removePhotoAttachmentFromProject(
                        userId,
                        projectId,
                        storageFile,
                    )
                }
            val firestoreProjectPhotoUrlRemoveCallback =
                async {
                    KnittingRepository.removeProjectPhotoAttachment(
                        userId,
                        projectId,
                        storageFile,
                    )
                }

            // awaitAll waits for both results and rethrows if either call throws.
            listOf(
                firebaseStoragePhotoDeleteCallback,
                firestoreProjectPhotoUrlRemoveCallback,
            ).awaitAll().forEach {
                // Results are checked in list order; the first one that is not Success logs the
                // inputs and fails the worker.
                if (it !is FirebaseResult.Success) {
                    Logger2.logError("Error deleting image from firestore and firebase storage (userId=$userId, projectId=$projectId, StorageFileMetadata=$storageFile)")

                    return@withContext Result.failure()
                }
            }

            Result.success()
        }
    }

}
