// Stand-in for Algolia InstantSearch's connection handling (com.algolia.instantsearch, not served
// in the API called): the bindings a view model holds and disconnects when it is cleared.
package unnamed

import kotlin.Unit

fun interface Subscription {
    fun unsubscribe()
}

class Subscriptions(vararg subscriptions: Subscription) {
    private val all = subscriptions.toMutableList()

    operator fun plusAssign(subscription: Subscription) {
        all += subscription
    }

    fun clear() {
        all.forEach { it.unsubscribe() }
        all.clear()
    }
}
