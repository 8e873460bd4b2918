package no.velmetia.knit.exceptions

/**
 * Deeplink parsing error.
 *
 * Should always provide a descriptive error message when thrown.
 */
class DeeplinkError(
    message: String,
) : IllegalArgumentException(message)
