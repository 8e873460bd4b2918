/*
 * IllegalStateException taking a nullable message and a nullable cause, both required arguments.
 */
package no.velmetia.knit.exceptions

class SignInWithAppleFailure(
    message: String?,
    cause: Throwable?,
) : IllegalStateException(message, cause)
