/*
 * Represents each stage of a purchase as a sealed hierarchy; only Error, Purchasing and Purchased
 * carry data, and the others are singletons.
 */
package no.velmetia.knit.viewmodels

sealed class PurchaseState {
    object Idle : PurchaseState()
    object Loading : PurchaseState()
    class Error(val error: Throwable) : PurchaseState()
    object Success : PurchaseState()
    object Cancelled : PurchaseState()
    class Purchasing(val patternId: String) : PurchaseState()
    class Purchased(val patternId: String) : PurchaseState()
    object Restored : PurchaseState()

}
