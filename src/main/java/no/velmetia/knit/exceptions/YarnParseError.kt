/*
 * Exception wrapping a nullable cause, whose toString becomes the message when present.
 */
package no.velmetia.knit.exceptions

class YarnParseError(
    cause: Throwable?,
) : Exception(cause)
