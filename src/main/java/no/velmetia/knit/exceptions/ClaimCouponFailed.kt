/*
 * Exception with no message or cause, holding only an optional integer code.
 */
package no.velmetia.knit.exceptions

class ClaimCouponFailed(val code: Int?) : Exception()
