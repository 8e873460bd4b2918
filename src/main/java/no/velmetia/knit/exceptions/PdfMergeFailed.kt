package no.velmetia.knit.exceptions

/**
 * Thrown when a caught exception occurred while merging PDFs.
 */
class PdfMergeFailed(
    message: String,
) : Exception(message)
