package unnamed

import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.UIState

/**
 * The state of the PDF library screens: the library, what is selected or open in a dialog, the
 * error texts to show, whether the new-folder dialog is open (isLoading) and whether importing is
 * under way.
 */
data class UiViewState(
    val uiState: UIState<PdfLibrary>,
    val errorMessage: String?,
    val selectedFile: PdfLibrary.File?,
    val fileForDialog: PdfLibrary.File?,
    val selectedFolder: PdfLibrary.Folder?,
    val folderForDialog: PdfLibrary.Folder?,
    val updatePdfLibraryErrorMsg: String?,
    val dataLoaded: Boolean,
    val loadError: String?,
    val isLoading: Boolean,
    val isImporting: Boolean,
    // Set when opening a library file in the editor failed.
    val isOpeningPdf: Boolean = false,
) {
    /** The library under the name the screens select it by. */
    val pdfLibrary: UIState<PdfLibrary> get() = uiState

    // The flags under the names the library screens read them by: the failed open (isOnline),
    // a library loaded and found empty (showEmptyState), an import under way (isUploading).
    val isOnline: Boolean get() = isOpeningPdf
    val showEmptyState: Boolean get() = dataLoaded
    val isUploading: Boolean get() = isImporting
}
