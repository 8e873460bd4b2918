// Stand-in for RevenueCat's Purchases (com.revenuecat.purchases:purchases), the app's billing
// service, which is not rebuilt. It answers unpaid: no store offerings or products, no
// entitlements, and a purchase ends in an error, until a test's own call (the setTest... members
// below) sets it otherwise. No call leaves this machine.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.UUID

class Purchases private constructor(private val configuration: PurchasesConfiguration) {

    /** The customer the calls are made for; anonymous until logIn. */
    private var appUserID: String = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")

    /** Switches the customer to [newAppUserID]. */
    fun logIn(newAppUserID: String) {
        appUserID = newAppUserID
    }

    /** There is no cache here: every read asks the stand-in's customer records. */
    fun invalidateCustomerInfoCache() {}

    internal fun customerInfo(): CustomerInfo = customers[appUserID] ?: CustomerInfo(EntitlementInfos(emptyMap()))

    internal fun products(productIds: List<String>, type: ProductType?): List<StoreProduct> =
        catalogProducts.filter { it.id in productIds && (type == null || it.type == type) }

    /** Ends as a purchase on a device without a store does, unless a test let purchases complete. */
    internal fun purchase(
        params: PurchaseParams,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
    ) {
        if (purchasesComplete) {
            onSuccess(null, customerInfo())
        } else {
            onError(
                PurchasesError(
                    PurchasesErrorCode.PurchaseNotAllowedError,
                    "Billing is not available on this device; ${params.product.id} was not bought."
                ),
                false
            )
        }
    }

    companion object {
        // What the store and the customer records answer; only the setTest... calls change it.
        private var catalogOfferings = Offerings(null)
        private var catalogProducts: List<StoreProduct> = emptyList()
        private val customers = mutableMapOf<String, CustomerInfo>()
        private var purchasesComplete = false

        private var instance: Purchases? = null

        var debugLogsEnabled: Boolean = false

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        /** Starts a fresh instance with an anonymous customer and clears what tests had set. */
        fun configure(configuration: PurchasesConfiguration): Purchases {
            catalogOfferings = Offerings(null)
            catalogProducts = emptyList()
            customers.clear()
            purchasesComplete = false
            return Purchases(configuration).also { instance = it }
        }

        internal val offerings: Offerings get() = catalogOfferings

        /** For tests only: the offerings and products the store offers. */
        fun setTestCatalog(offerings: Offerings, products: List<StoreProduct>) {
            catalogOfferings = offerings
            catalogProducts = products
        }

        /** For tests only: what the customer records hold for [appUserID] (e.g. an active entitlement). */
        fun setTestCustomerInfo(appUserID: String, customerInfo: CustomerInfo) {
            customers[appUserID] = customerInfo
        }

        /** For tests only: whether a purchase completes instead of failing. */
        fun setTestPurchasesComplete(complete: Boolean) {
            purchasesComplete = complete
        }
    }
}
