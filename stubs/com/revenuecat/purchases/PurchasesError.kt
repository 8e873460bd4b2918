// Stand-in for RevenueCat's errors (com.revenuecat.purchases:purchases): PurchasesError, its
// codes and the exception the coroutine forms throw. Codes are those the stand-in gives.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description

    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
}

class PurchasesException(val error: PurchasesError) : Exception(error.message) {
    val code: PurchasesErrorCode get() = error.code
    val underlyingErrorMessage: String? get() = error.underlyingErrorMessage
}
