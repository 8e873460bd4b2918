/*
 * Exception pairing a message with a RevenueCat PurchasesErrorCode that callers can inspect.
 */
package no.velmetia.knit.exceptions

import com.revenuecat.purchases.PurchasesErrorCode

class FailedToCheckEntitlements(
    val revenueCatErrorCode: PurchasesErrorCode,
    message: String,
) : Exception(message)
