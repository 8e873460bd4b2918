/*
 * Plain Exception wrapper around an optional cause, with no message of its own.
 */
package no.velmetia.knit.exceptions

class FailedToLoadPdfLibrary(
    cause: Throwable?,
) : Exception(cause)
