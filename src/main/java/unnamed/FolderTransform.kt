/*
 * Wraps one PdfLibrary.Folder as a library-to-library function whose call passes the folder and
 * library to transformFunction.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary

class FolderTransform (
    private val folder: PdfLibrary.Folder,
): (PdfLibrary) -> PdfLibrary {
    override fun invoke(library: PdfLibrary) = transform(library)

    fun transform(library: PdfLibrary): PdfLibrary {
        return transformFunction(folder, library)
    }
}
