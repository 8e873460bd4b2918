package no.velmetia.knit.exceptions

/**
 * Thrown when caught firebase remote config exceptions that should not normally happen, in
 * order to report them.
 */
class FirebaseRemoteConfigFailure(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
