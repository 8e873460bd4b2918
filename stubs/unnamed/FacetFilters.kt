// Stand-in for Algolia InstantSearch's facet filter state (com.algolia.instantsearch FilterState,
// not served in the API called): groups of selected facet values that narrow the search.
package unnamed

import kotlin.Unit
import com.algolia.search.model.Attribute

enum class FacetOperator { And, Or }

/** A group of facet values on one attribute, combined with its operator. */
data class FacetFilter(val attribute: String, val operator: FacetOperator)

data class FacetFilterItem(val attribute: Attribute, val value: Any)

class FacetFilters(items: Map<FacetFilter, Set<FacetFilterItem>> = emptyMap()) {
    private val groups = items.mapValues { it.value.toMutableSet() }.toMutableMap()
    private val listeners = mutableListOf<() -> Unit>()
    private var batch = 0

    val items: Map<FacetFilter, Set<FacetFilterItem>> get() = groups.toMap()

    fun hasFilter(filter: FacetFilter, item: FacetFilterItem) = groups[filter]?.contains(item) == true

    fun add(filter: FacetFilter, item: FacetFilterItem) {
        groups.getOrPut(filter) { mutableSetOf() } += item
        changed()
    }

    fun remove(filter: FacetFilter, item: FacetFilterItem) {
        groups[filter]?.remove(item)
        changed()
    }

    /** Runs a batch of changes; listeners hear of them once, at the end. */
    fun onChanged(block: () -> Unit) {
        batch++
        try {
            block()
        } finally {
            batch--
        }
        changed()
    }

    /** Every change reloads the pager's results. */
    fun bind(paginator: Paginator<*>): Subscription = listen { paginator.invalidate() }

    internal fun listen(listener: () -> Unit): Subscription {
        listeners += listener
        return Subscription { listeners -= listener }
    }

    private fun changed() {
        if (batch == 0) listeners.toList().forEach { it() }
    }
}
