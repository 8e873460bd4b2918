/*
 * Wraps an optional cause; with a null cause the message is null.
 */
package no.velmetia.knit.exceptions

class DesignersLoadFailure(cause: Throwable?) : Exception(cause)
