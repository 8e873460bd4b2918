/*
 * Downloads one stored file through FileRepository, using seven string fields from the work input.
 * Any missing field, or any exception from the download, makes the work fail. Nothing is retried.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.FileRepository
import unnamed.Logger2

class DownloadPdfWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * The context given at construction is passed to FileRepository.downloadFile.
     */
    private val appContext = context

    override suspend fun doWork(): Result {
        try {
            // Every key is required: the first absent one returns failure before any download
            // starts.
            val uid = inputData.getString("user_id") ?: return Result.failure()
            val docId = inputData.getString("object_id") ?: return Result.failure()
            val path = inputData.getString("file_path") ?: return Result.failure()
            val fileName = inputData.getString("file_name") ?: return Result.failure()
            val ext = inputData.getString("file_ext") ?: return Result.failure()
            val uuid = inputData.getString("file_uuid") ?: return Result.failure()
            val title = inputData.getString("file_title") ?: return Result.failure()

            val metaData = StorageFileMetadata(id = uuid, title = title, path = path, fileName = fileName, fileExtension = ext)
            // The return value is not inspected, so success here only means the call returned
            // without throwing.
            FileRepository.downloadFile(appContext, uid, docId, metaData)

            return Result.success()

        } catch (e: Exception) {
            // After logging, control falls through to the failure return below.
            Logger2.logException(e)
        }

        return Result.failure()
    }
}
