/*
 * Updates one project's photo attachment metadata from work input and maps the repository result
 * to a WorkManager result. The input must carry six keys, including storage_path. Any missing key
 * fails the work before the repository is called. The companion supplies the request builder and
 * the unique work name that callers use to enqueue this step.
 */
package no.velmetia.knit.workmanager

import unnamed.gg9
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.KnittingRepository

class UpdateProjectPhotoMetadataWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Each of the six lookups returns failure on a missing key, so a request built without
            // all of them never reaches the repository.
            val userId = inputData.getString("user_id")
                ?: return@withContext Result.failure()
            val objectId = inputData.getString("object_id")
                ?: return@withContext Result.failure()
            val filePath = inputData.getString("file_path")
                ?: return@withContext Result.failure()
            val fileName = inputData.getString("file_name")
                ?: return@withContext Result.failure()
            val fileUuid = inputData.getString("file_uuid")
                ?: return@withContext Result.failure()
            val storagePath = inputData.getString("storage_path")
                ?: return@withContext Result.failure()
            // Unlike the delete worker's metadata, this one also carries storagePath.
            val metaData = StorageFileMetadata(
                fileName = fileName,
                id = fileUuid,
                path = filePath,
                storagePath = storagePath
            )

            // Called on the IO dispatcher from withContext above.
            val result = KnittingRepository.updateProjectPhotoAttachment(userId, objectId, metaData)

            // Only FirebaseResult.Success counts as success. Any other result returns failure
            // rather than retry, which stops dependent work chained after this step.
            if(result is FirebaseResult.Success) {
                return@withContext Result.success()
            } else {
                return@withContext Result.failure()
            }
        }
    }
    companion object {
        /**
         * Returns a new builder for this worker class each time, so callers must set the input
         * data with all six keys before building the request.
         */
        internal fun newRequestBuilder(): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(UpdateProjectPhotoMetadataWorker::class.java)

        /** The metadata step of a photo upload chain, as StorageWorkScheduler.enqueueImageUploads takes it. */
        fun uniqueWorkName(): gg9.a = gg9.a(UpdateProjectPhotoMetadataWorker::class.java)
    }
}
