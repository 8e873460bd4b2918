/*
 * Exception subtype that only wraps an optional cause and adds no message.
 */
package no.velmetia.knit.exceptions

class FirebaseQueryFailure(
    cause: Throwable?,
) : Exception(cause)
