/*
 * Runs as a WorkManager coroutine job that reads four required strings from its input data and
 * uploads the local PDF through KnittingRepository to the storage path
 * Users/<user_id>/Projects/<object_id>/Patterns/<file_name>. If any input key is missing, the job
 * fails at once without retrying. If the upload throws, the error is logged and sent to
 * Crashlytics unless the job was cancelled, and the job is then retried or failed based on its
 * attempt count.
 */
package no.velmetia.knit.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.job
import unnamed.KnittingRepository
import unnamed.Logger2
import unnamed.NonFatalException

class UploadPdfAnnotationsWorker(val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString("user_id") ?: return Result.failure()
        val projectId = inputData.getString("object_id") ?: return Result.failure()
        val pathname = inputData.getString("local_pdf_file_path") ?: return Result.failure()
        val fileName = inputData.getString("file_name") ?: return Result.failure()

        return try {
            Logger2.logger.info("⬆️ Compress and upload annotations file" +
                    " userid=$userId, projectid=$projectId, fileNameOnStorage=$fileName, localFileName=$pathname")

            // The lambda receives the repository's base storage reference and returns the nested
            // child it uploads to.
            KnittingRepository.uploadPdfFile(appContext, File(pathname)) { firebaseReference ->
                firebaseReference
                    .child("Users").child(userId)
                    .child("Projects").child(projectId)
                    .child("Patterns").child(fileName)
            }

            Logger2.logger.info("⬆️ Annotations compressed and uploaded!")

            Result.success()
        } catch (ex: Exception) {
            // Cancellation is expected, so it is not reported
            if (!kotlin.coroutines.coroutineContext.job.isCancelled) {
                Logger2.logger.error(ex)
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(
                    NonFatalException(
                        "Failed to upload annotations for userId=$userId, projectId=$projectId, fileNameOnStorage=$fileName",
                        ex
                    )
                )
            }

            // runAttemptCount is 0 on the first run, so runs with counts 0, 1 and 2 request a
            // retry and the run with count 3 fails, for at most four runs in all.
            if (runAttemptCount < 3) {
                Logger2.logger.info("⬆️ Will retry annotations upload...")
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }
}
