// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), the Play
// Store's billing service, which is not rebuilt. It connects at once and answers that the user has
// no purchases, so the app's trial rule decides; only a test's own call (setTestPurchases) gives
// it purchases. No call leaves this machine.
package com.android.billingclient.api

import android.content.Context

class BillingClient private constructor() : a() {
    private var connectionState = 0

    override fun e(): Int = connectionState

    override fun n(listener: BillingClientStateListener) {
        connectionState = 2
        listener.onBillingSetupFinished(d(0, ""))
    }

    override fun l(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (connectionState != 2) {
            listener.onQueryPurchasesResponse(d(-1, "Service disconnected."), emptyList())
        } else {
            listener.onQueryPurchasesResponse(d(0, ""), testPurchases[params.productType].orEmpty())
        }
    }

    class Builder internal constructor(private val context: Context) {
        /** setListener: no purchase flow is launched here, so no purchase update ever comes. */
        fun d(listener: PurchasesUpdatedListener): Builder = this

        /** enablePendingPurchases. */
        fun b(): Builder = this

        /** build. */
        fun a(): BillingClient = BillingClient()
    }

    companion object {
        private val testPurchases = mutableMapOf<String, List<Purchase>>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** For tests only: the purchases the user holds of [productType] ("subs" or "inapp"). */
        @JvmStatic
        fun setTestPurchases(productType: String, purchases: List<Purchase>) {
            testPurchases[productType] = purchases
        }
    }
}
