/*
 * Triggers a subscription status fetch, and does nothing else.
 */
package no.velmetia.knit.activities

import unnamed.SubscriptionManager

suspend fun prefetchCoroutine() {
    SubscriptionManager.fetchSubscriptionStatus()
}
