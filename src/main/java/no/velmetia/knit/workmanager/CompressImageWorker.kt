/*
 * Compresses an image named by a content URI in the background. It opens the URI both as a stream
 * and as a read-only file descriptor, then passes both to ImageUtils.compressImage. A non-null
 * result gives success, with the input ids and the new file path in the output. A missing key or a
 * null result gives failure.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.ImageUtils
import unnamed.toUri
import unnamed.wx3

class CompressImageWorker(
    val context: Context,
    params: WorkerParameters,
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(wx3.a()) {
            val userId = inputData.d("user_id") ?: return@withContext Result.failure()
            val projectId = inputData.d("object_id") ?: return@withContext Result.failure()
            val imageUri = inputData.d("file_path") ?: return@withContext Result.failure()
            val fileName = inputData.d("file_name") ?: return@withContext Result.failure()
            val fileUuid = inputData.d("file_uuid") ?: return@withContext Result.failure()
            val storagePath = inputData.d("storage_path") ?: return@withContext Result.failure()

            val inputStream = context.contentResolver.openInputStream(imageUri.toUri())
            val parcelFileDescriptor =
                context.contentResolver.openFileDescriptor(imageUri.toUri(), "r")

            // use closes the descriptor when the block ends, including through the early returns
            // inside it.
            parcelFileDescriptor.use {
                // A null descriptor skips compression and leaves uri null, so the worker fails.
                val uri = it?.let { it1 ->
                    ImageUtils.compressImage(
                        inputStream,
                        context,
                        fileName,
                        it1.fileDescriptor,
                    )
                }

                if (uri != null)
                    // In the success output, file_path holds the compressed image's URI instead of
                    // the source one, and the other keys pass through unchanged.
                    return@withContext Result.success(
                        Data.Builder()
                            .f("user_id", userId)
                            .f("object_id", projectId)
                            .f("file_name", fileName)
                            .f("file_path", uri.toString())
                            .f("file_uuid", fileUuid)
                            .f("storage_path", storagePath)
                            .a()
                    )
                else {
                    return@withContext Result.failure()
                }
            }
        }
    }
}
