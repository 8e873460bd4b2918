package no.velmetia.knit.exceptions

/**
 * The user tried to save one or more notes and they were not persisted.
 */
class NoteSavingFailed(
    message: String,
    cause: Throwable?,
) : IllegalStateException(message, cause)
