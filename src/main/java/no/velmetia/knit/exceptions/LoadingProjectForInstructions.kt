/*
 * Exception that wraps an optional cause and has no separate message.
 */
package no.velmetia.knit.exceptions

class LoadingProjectForInstructions(
    cause: Throwable?,
) : Exception(cause)
