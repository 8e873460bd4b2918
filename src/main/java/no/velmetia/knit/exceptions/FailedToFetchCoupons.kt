/*
 * Exception that wraps a nullable cause and takes its message from it.
 */
package no.velmetia.knit.exceptions

class FailedToFetchCoupons(
    cause: Throwable?,
) : Exception(cause)
