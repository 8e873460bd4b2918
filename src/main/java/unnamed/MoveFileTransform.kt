/*
 * Holds a file and a target folder as a library-to-library function that hands both, with the
 * library, to transformFile.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary

class MoveFileTransform (
    private val file: PdfLibrary.File,
    private val folder: PdfLibrary.Folder,
): (PdfLibrary) -> PdfLibrary {
    override fun invoke(library: PdfLibrary) = transform(library)

    fun transform(library: PdfLibrary): PdfLibrary {
        return transformFile(file, folder, library)
    }
}
