/*
 * Exception wrapping a nullable cause; the message derives from that cause when present.
 */
package no.velmetia.knit.exceptions

class PhotoUploadFailed(
    cause: Throwable?,
) : Exception(cause)
