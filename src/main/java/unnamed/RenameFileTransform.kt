/*
 * Holds a file and its new name as a library-to-library function that passes both, with the
 * library, to transformFunc.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary

class RenameFileTransform (
    private val file: PdfLibrary.File,
    private val newName: String,
): (PdfLibrary) -> PdfLibrary {
    override fun invoke(library: PdfLibrary) = transform(library)

    fun transform(library: PdfLibrary): PdfLibrary {
        return transformFunc(file, newName, library)
    }
}
