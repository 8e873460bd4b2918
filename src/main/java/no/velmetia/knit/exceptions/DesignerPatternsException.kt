/*
 * Exception carrying a caller-given message together with an optional underlying cause.
 */
package no.velmetia.knit.exceptions

class DesignerPatternsException(message: String, cause: Throwable?) : Exception(message, cause)
