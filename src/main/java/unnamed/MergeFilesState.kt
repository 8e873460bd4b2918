/*
 * Swaps library files for newer versions with the same file name, publishes the result as the
 * Success library state, and returns that same library.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.UIState

suspend fun PdfEditorViewModel.mergeFiles(
    library: PdfLibrary,
    newFiles: List<PdfLibrary.File>
): PdfLibrary {
    // Files with a matching file name are replaced by the new version
    val updatedFiles = library.files.map { file ->
        newFiles
            .indexOfFirst { it.fileName == file.fileName }
            .let { if (it > -1) newFiles[it] else file }
    }
    // New files whose name matches no existing file are dropped, and if two new files share a
    // name, indexOfFirst makes the earlier one win.
    val updatedLibrary = library.withFiles(updatedFiles)
    Logger.debug("🤖 Update UI with new files list...")
    updateStateInternal { state -> applyLibraryState(updatedLibrary, state) }
    return updatedLibrary
}

private fun applyLibraryState(
    updatedLibrary: PdfLibrary,
    state: UiViewState,
): UiViewState {
    return state.copy(
        libraryState = UIState.Success(updatedLibrary),
    )
}
