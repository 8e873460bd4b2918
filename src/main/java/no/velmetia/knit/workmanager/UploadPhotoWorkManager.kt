/*
 * Uploads one photo attachment as a WorkManager job on the IO dispatcher. It reads identifiers and
 * paths from input data, passes the file metadata and a storage child path to KnittingRepository,
 * and on success returns the resulting file details as output data. If object_id is missing the
 * job continues, but any other missing key fails the job.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.KnittingRepository

class UploadPhotoWorkManager(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        val userId = inputData.getString("user_id") ?: return@withContext Result.failure()
        val objectId = inputData.getString("object_id")
        val photoPath = inputData.getString("file_path") ?: return@withContext Result.failure()
        val updatedPath = inputData.getString("storage_path")
            ?: return@withContext Result.failure()
        val fileName = inputData.getString("file_name") ?: return@withContext Result.failure()
        val fileId = inputData.getString("file_uuid") ?: return@withContext Result.failure()

        val uploadResult = KnittingRepository.uploadPhotoAttachment(
            StorageFileMetadata(id = fileId, fileName = fileName, path = photoPath)
        ) {
            // The stored path is the input storage_path taken as a child of the reference that the
            // repository supplies.
            it.child(updatedPath)
        }

        // Any result other than Success fails the job outright, with no retry.
        return@withContext if (uploadResult !is FirebaseResult.Success) {
            Result.failure()
        } else Result.success(
            Data.Builder()
                .putString("user_id", userId)
                .putString("object_id", objectId)
                .putString("file_name", uploadResult.data.fileName)
                .putString("file_path", uploadResult.data.path ?: photoPath)
                .putString("file_uuid", uploadResult.data.id)
                .putString("storage_path", uploadResult.data.storagePath)
                .build()
        )
    }

}
