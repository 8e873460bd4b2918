package unnamed

import android.content.Context
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * The file-import steps of PdfEditorViewModel under the class names the view model queues them by,
 * and the state changes they make.
 */

/** The merge step: new files replace the library files of the same name. */
class MergeFilesState(
    private val library: PdfLibrary,
    private val viewModel: PdfEditorViewModel,
    private val fileList: List<PdfLibrary.File>,
) {
    suspend operator fun invoke(): PdfLibrary = viewModel.mergeFiles(library, fileList)
}

/** The add step: new files are appended to the library. */
class ReplaceFilesState(
    private val library: PdfLibrary,
    private val downloads: List<PdfLibrary.File>,
    private val viewModel: PdfEditorViewModel,
) {
    suspend operator fun invoke(): PdfLibrary = viewModel.replaceFiles(library, downloads)
}

/** The whole import of picked files into the library (and a folder, when folderId is set). */
class SyncFilesState(
    private val storageFileMetadataList: List<StorageFileMetadata>,
    private val viewModel: PdfEditorViewModel,
    private val library: PdfLibrary,
    private val uid: String,
    private val folderId: String?,
    private val context: Context,
    private val onSuccess: (() -> Unit)?,
) {
    suspend operator fun invoke() =
        viewModel.syncFiles(storageFileMetadataList, library, uid, folderId, context, onSuccess)
}

// State changes made by the import steps go through the view model's reducer.
internal suspend fun PdfEditorViewModel.updateStateInternal(reducer: (UiViewState) -> UiViewState) =
    reduce(reducer)

// The import steps name the library libraryState.
internal fun UiViewState.copy(libraryState: UIState<PdfLibrary>, loadError: String? = this.loadError) =
    copy(uiState = libraryState, loadError = loadError)
