/*
 * Exception whose message defaults to null, while the cause must still be passed.
 */
package no.velmetia.knit.exceptions

class PdfDownloadFailed(
    message: String? = null,
    cause: Throwable?,
) : Exception(message, cause)
