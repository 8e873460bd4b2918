/*
 * Refreshes subscription state through the shared subscription manager by fetching the status
 * first, then connecting or querying.
 */
package no.velmetia.knit.screens.pdfeditor

import unnamed.SubscriptionManager

class RefreshSubscriptionCoroutine {
    suspend operator fun invoke() {
        SubscriptionManager.instance.fetchSubscriptionStatus()
        SubscriptionManager.instance.connectOrQuery()
    }
}
