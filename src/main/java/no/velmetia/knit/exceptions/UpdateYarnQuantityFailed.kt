/*
 * Exception that wraps a nullable cause and adds no message of its own.
 */
package no.velmetia.knit.exceptions

class UpdateYarnQuantityFailed(cause: Throwable?) : Exception(cause)
