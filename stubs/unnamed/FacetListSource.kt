// Stand-in for Algolia InstantSearch's facet list (com.algolia.instantsearch FacetListConnector,
// not served in the API called): one attribute's facet values from the last search, each marked
// selected or not, and the toggle that selects one.
package unnamed

import kotlin.Pair
import kotlin.Unit
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

enum class FacetMode { Single, Multiple }

class FacetListState {
    var items: List<Pair<Facet, Boolean>> = emptyList()
    var onSelected: ((Facet) -> Unit)? = null
}

class FacetListSource(
    val searcher: HitsSearcher,
    val facetFilters: FacetFilters,
    val attribute: Attribute,
    val mode: FacetMode,
    val limit: Boolean,
) : Subscription {
    private val group = facetFilters.items.keys.firstOrNull { it.attribute == attribute.raw }
        ?: FacetFilter(attribute.raw, if (mode == FacetMode.Multiple) FacetOperator.Or else FacetOperator.And)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private var facets: List<Facet> = emptyList()

    fun bind(state: FacetListState): Subscription {
        fun show() {
            state.items = facets.map { it to facetFilters.hasFilter(group, item(it)) }
        }
        state.onSelected = { facet ->
            val item = item(facet)
            facetFilters.onChanged {
                if (facetFilters.hasFilter(group, item)) {
                    facetFilters.remove(group, item)
                } else {
                    // A single-choice list keeps one selected value.
                    if (mode == FacetMode.Single) facetFilters.items[group].orEmpty().forEach { facetFilters.remove(group, it) }
                    facetFilters.add(group, item)
                }
            }
        }
        val fromFilters = facetFilters.listen { show() }
        searcher.response.onEach { response ->
            facets = response?.facetsOrNull?.get(attribute).orEmpty()
            show()
        }.launchIn(scope)
        return Subscription {
            fromFilters.unsubscribe()
            state.onSelected = null
        }
    }

    override fun unsubscribe() {
        scope.cancel()
    }

    private fun item(facet: Facet) = FacetFilterItem(attribute, facet.value)
}
