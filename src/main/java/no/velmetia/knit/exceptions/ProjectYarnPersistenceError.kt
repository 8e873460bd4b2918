package no.velmetia.knit.exceptions

/**
 * The user tried to save a yarn to the project and it was not persisted.
 */
class ProjectYarnPersistenceError(
    message: String? = null,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
