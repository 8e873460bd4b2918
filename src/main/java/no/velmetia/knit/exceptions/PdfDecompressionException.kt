/*
 * Takes the cause first and the message second, then passes them to Exception in reverse order.
 */
package no.velmetia.knit.exceptions

class PdfDecompressionException(cause: Throwable?, message: String) : Exception(message, cause)
