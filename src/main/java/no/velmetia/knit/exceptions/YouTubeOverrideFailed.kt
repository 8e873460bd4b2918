/*
 * Exception that requires a non-null cause, whose text also becomes its message.
 */
package no.velmetia.knit.exceptions

class YouTubeOverrideFailed(
    cause: Throwable,
) : Exception(cause)
