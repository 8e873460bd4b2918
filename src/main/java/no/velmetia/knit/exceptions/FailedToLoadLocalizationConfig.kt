/*
 * IllegalStateException that always wraps a non-null cause, whose text becomes its message.
 */
package no.velmetia.knit.exceptions

class FailedToLoadLocalizationConfig(
    cause: Throwable,
) : IllegalStateException(cause)
