/*
 * Wraps one PdfLibrary.File as a library-to-library function whose call passes the file and
 * library to transformFunc.
 */
package unnamed

import no.velmetia.knit.domain.PdfLibrary

class RemoveFileTransform (
    private val file: PdfLibrary.File,
): (PdfLibrary) -> PdfLibrary {
    override fun invoke(library: PdfLibrary) = transform(library)

    fun transform(library: PdfLibrary): PdfLibrary {
        return transformFunc(file, library)
    }
}
