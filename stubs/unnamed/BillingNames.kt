// Google Play Billing names (stand-ins in stubs/com/android/billingclient/api) under the renamed,
// unimported spellings unnamed/SubscriptionManager.kt uses.
package unnamed

typealias BillingStateListener = com.android.billingclient.api.BillingClientStateListener
typealias PurchaseUpdateListener = com.android.billingclient.api.PurchasesUpdatedListener
typealias PurchaseQueryParams = com.android.billingclient.api.QueryPurchasesParams
