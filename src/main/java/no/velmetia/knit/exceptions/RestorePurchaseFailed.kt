/*
 * IllegalStateException built from a message alone, leaving the cause unset.
 */
package no.velmetia.knit.exceptions

class RestorePurchaseFailed(message: String) : IllegalStateException(message)
