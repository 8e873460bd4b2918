/*
 * Appends the new files after the existing ones with no name check, so duplicates stay, then
 * publishes and returns the library.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.UIState

suspend fun PdfEditorViewModel.replaceFiles(
    library: PdfLibrary,
    newFiles: List<PdfLibrary.File>
): PdfLibrary {
    val updatedFiles = library.files + newFiles
    val updatedLibrary = library.withFiles(updatedFiles)
    updateStateInternal { state ->
        state.copy(
            libraryState = UIState.Success(updatedLibrary),
        )
    }
    return updatedLibrary
}
