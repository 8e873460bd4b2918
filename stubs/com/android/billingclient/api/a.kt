// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing) under its
// obfuscated name `a`, as unnamed/SubscriptionManager.kt imports it: the members it calls, under
// their obfuscated spellings. BillingClient (its real name, used by the Java code) extends it.
package com.android.billingclient.api

abstract class a {
    /** BillingClient.Builder under its obfuscated name, so `a.b` and `BillingClient.Builder` are one class (one Koin binding). */
    typealias b = BillingClient.Builder

    /** getConnectionState: 0 disconnected, 2 connected. */
    abstract fun e(): Int

    /** queryPurchasesAsync. */
    abstract fun l(params: QueryPurchasesParams, listener: PurchasesResponseListener)

    /** startConnection. */
    abstract fun n(listener: BillingClientStateListener)
}
