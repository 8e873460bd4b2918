/*
 * Turns storage metadata into library files, passes them through enqueueUploadsFor and
 * enqueueDownloadsFor, then uploads each file in parallel. The upload jobs share one library
 * holder, so each job replaces the latest library with its own result. Files whose upload ended
 * without an error message are saved through KnittingRepository. On a Success save, the latest
 * library becomes the UI state and the callback runs. On an Error save, the state goes back to
 * savedLibrary with a load error.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import kotlin.Unit

suspend fun PdfEditorViewModel.syncFiles(
    metadatas: List<StorageFileMetadata>,
    savedLibrary: PdfLibrary,
    userId: String,
    folderId: String?,
    context: Context,
    callback: (() -> Unit)?
) {
    // Create PdfLibrary.File models from the storage metadata
    val updates = metadatas.map {
        PdfLibrary.File.createFile(
            userId,
            it.title,
            it.fileName,
            it.path,
            folderId
        )
    }
    // The thumbnail step below works on updates, not on this library, which is instead the base
    // passed to enqueueDownloadsFor.
    val syncLibrary = enqueueUploadsFor(updates, savedLibrary)
        .await()

    // Enrich with thumbnails; a file that fails keeps its original model
    val enrichedUpdates = updates.map { file ->
        try {
            enrichWithThumbnail(file, context, userId)
        } catch (e: Exception) {
            Logger.error(e, "Failed to enrich PDF with thumbnail")
            file
        }
    }

    val mergedLibrary = enqueueDownloadsFor(enrichedUpdates, syncLibrary).await()

    // Starts at the merged library and is read and replaced by every upload job in turn.
    val previousLibrary = Ref.ObjectRef<PdfLibrary>().apply { element = mergedLibrary }
    val uploadFile = fileUploader()
    // The jobs are started in viewModelScope, not in the caller's scope, so they are not children
    // of this call.
    val uploadJobs = enrichedUpdates.map { file ->
        viewModelScope.async {
            uploadFile(context, file, previousLibrary, userId)
        }
    }
    val withProgress = uploadJobs.awaitAll()
    // awaitAll keeps enrichedUpdates order. For example, three uploads with one failure give three
    // results but save only two.
    val withoutErrors = withProgress.filter { it.errorMessage == null }

    // Only Success and Error change state. Any other result leaves the state alone and skips the
    // callback.
    when (KnittingRepository.savePdfFiles(userId, withoutErrors)) {
        is FirebaseResult.Success -> {
            // Uses the last library written by the upload jobs, not mergedLibrary, and passes
            // every result, failures included, to turnOfLoadingOfFiles.
            updateStateInternal { state ->
                state.copy(
                    libraryState = UIState.Success(
                        previousLibrary.element.turnOfLoadingOfFiles(withProgress)
                    )
                )
            }
            // The callback runs on the main dispatcher, and only after a Success save.
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
        is FirebaseResult.Error -> {
            // Discards the merged and uploaded library and shows savedLibrary, the library that
            // was passed in, with a loadError message.
            updateStateInternal { state ->
                state.copy(
                    libraryState = UIState.Success(savedLibrary),
                    loadError = "Could not update PDF library",
                )
            }
        }
        else -> {}
    }
}
