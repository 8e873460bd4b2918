/*
 * Exception requiring both a message and a non-null Exception as its cause.
 */
package no.velmetia.knit.exceptions

class PatternException(message: String, cause: Exception) : Exception(message, cause)
