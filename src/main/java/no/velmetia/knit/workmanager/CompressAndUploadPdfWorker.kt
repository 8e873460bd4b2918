/*
 * Uploads a pattern attachment in the background from the ids and file details in its input data,
 * failing if a required key is absent or the upload throws.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.KnittingRepository
import unnamed.Logger2

class CompressAndUploadPdfWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.d("user_id") ?: return Result.failure()
        val objectId = inputData.d("object_id") ?: return Result.failure()
        // The local path may be absent; it is passed on as a possibly null storagePath rather than
        // failing the work.
        val uri = inputData.d("local_pdf_file_path")

        val fileName = inputData.d("file_uuid") ?: return Result.failure()
        val title = inputData.d("file_title") ?: return Result.failure()
        // The keys cross: file_uuid fills fileName, while file_name fills attachmentId.
        val attachmentId = inputData.d("file_name") ?: return Result.failure()
        val fileType = inputData.d("file_ext") ?: return Result.failure()

        return try {
            KnittingRepository.uploadPatternAttachment(applicationContext, userId, objectId, StorageFileMetadata(fileName, title, attachmentId, storagePath = uri, fileExtension = fileType))

            Result.success()
        } catch (err: Exception) {
            Logger2.logException(err)

            Result.failure()
        }
    }
}
