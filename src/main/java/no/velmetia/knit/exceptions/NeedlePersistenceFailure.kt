package no.velmetia.knit.exceptions

/**
 * The user tried to save a needle and it was not persisted.
 */
class NeedlePersistenceFailure(
    message: String? = null,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
