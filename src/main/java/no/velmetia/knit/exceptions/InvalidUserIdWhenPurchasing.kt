/*
 * IllegalStateException carrying only a caller-supplied message, without any wrapped cause.
 */
package no.velmetia.knit.exceptions

class InvalidUserIdWhenPurchasing(message: String) : IllegalStateException(message)
