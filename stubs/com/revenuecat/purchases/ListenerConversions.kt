// Stand-in for RevenueCat's callback and coroutine forms of the Purchases calls
// (com.revenuecat.purchases:purchases, ListenerConversions / CoroutinesExtensions): the members the
// app calls, answered from the stand-in Purchases. Callbacks run at once on the calling thread.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    onSuccess(customerInfo())
}

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) {
    onSuccess(Purchases.offerings)
}

fun Purchases.getProductsWith(
    productIds: List<String>,
    onError: (PurchasesError) -> Unit,
    onGetStoreProducts: (List<StoreProduct>) -> Unit
) {
    onGetStoreProducts(products(productIds, null))
}

fun Purchases.getProductsWith(
    productIds: List<String>,
    type: ProductType,
    onError: (PurchasesError) -> Unit,
    onGetStoreProducts: (List<StoreProduct>) -> Unit
) {
    onGetStoreProducts(products(productIds, type))
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    purchase(purchaseParams, onError, onSuccess)
}

/** Nothing is restored beyond what the customer records already hold. */
fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit
) {
    onSuccess(customerInfo())
}

suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = customerInfo()

suspend fun Purchases.awaitLogIn(appUserID: String): CustomerInfo {
    logIn(appUserID)
    return customerInfo()
}
