package no.velmetia.knit.exceptions

/**
 * Saving a PDF to local storage for temporarily viewing it failed.
 */
class SaveTemporaryPdfError(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
