/*
 * Exception wrapping an optional cause; its message comes from that cause.
 */
package no.velmetia.knit.exceptions

class CompleteProjectFailed(
    cause: Throwable?,
) : Exception(cause)
