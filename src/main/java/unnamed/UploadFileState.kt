/*
 * Builds a suspend function that uploads one file's uncompressed content and records the outcome
 * in a shared library holder and in the UI state. On success the file gets the upload's uri as its
 * path. On failure it gets a "Could not upload" error. In both cases loading is set to false.
 * Callers give the same holder to every concurrent call, so each call writes over the latest
 * library, and the returned file is the per-file result.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.UIState

fun PdfEditorViewModel.fileUploader(): suspend (
    Context,
    PdfLibrary.File,
    Ref.ObjectRef<PdfLibrary>,
    String,
) -> PdfLibrary.File = {
            context: Context,
            lightweightFile: PdfLibrary.File,
            libraryState: Ref.ObjectRef<PdfLibrary>,
            userId: String,
        ->
        try {
            // Upload PDF file
            KnittingRepository.uploadPdfFile(
                context,
                lightweightFile.uncompressedFile!!
            ) {
                // The target is built as Users, then userId, Files and fileName, so one user's
                // files with the same name share a location.
                it.child("Users").child(userId).child("Files").child(lightweightFile.fileName)
            }
                .let { upload ->
                    val updatedFiles = replaceFileWith(lightweightFile, libraryState.element) {
                        withPath(upload.uri)
                    }
                    libraryState.element = updatedFiles
                    updateStateInternal { state ->
                        state.copy(
                            libraryState = UIState.Success(libraryState.element)
                        )
                    }
                    lightweightFile.withPath(upload.uri).withLoading(false)
                }

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being recorded as an
            // upload error.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a missing uncompressed file from the !! above, marks
            // the file as failed instead of propagating.
            val updatedFiles = replaceFileWith(lightweightFile, libraryState.element) {
                withError("Could not upload").withLoading(false)
            }
            libraryState.element = updatedFiles
            updateStateInternal { state ->
                state.copy(
                    libraryState = UIState.Success(libraryState.element),
                )
            }
            lightweightFile.withError("Could not upload").withLoading(false)
        }
    }
