package no.velmetia.knit.exceptions

/**
 * Thrown when a PDF file could not be opened.
 */
class OpenPdfFailed(
    message: String = "Failed to open PDF file",
    cause: Throwable?,
) : Exception(message, cause)
