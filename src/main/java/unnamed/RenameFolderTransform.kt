/*
 * Holds a folder and its new name as a library-to-library function that passes both, with the
 * library, to transformFunc.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary

class RenameFolderTransform (
    private val folder: PdfLibrary.Folder,
    private val newName: String,
): (PdfLibrary) -> PdfLibrary {
    override fun invoke(library: PdfLibrary) = transform(library)

    fun transform(library: PdfLibrary): PdfLibrary {
        return transformFunc(folder, newName, library)
    }
}
