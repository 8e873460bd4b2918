/*
 * Wraps any underlying failure in an exception with a fixed giftcard-redemption failure message.
 */
package no.velmetia.knit.screens.giftcards

class GiftcardException(cause: Throwable) : Exception("Failed to redeem giftcard", cause)
