// Stand-in for Algolia InstantSearch's search box state (com.algolia.instantsearch.compose, not
// served in the API called): the typed query, handed to the searcher; a change reloads what is bound.
package unnamed

import kotlin.Unit
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SearchState(private val searcher: Searcher) : Subscription {
    var query: String by mutableStateOf(searcher.query.query.orEmpty())
        private set
    private val listeners = mutableListOf<() -> Unit>()

    fun updateQuery(query: String) {
        this.query = query
        searcher.query.query = query
        listeners.toList().forEach { it() }
    }

    /** A new query reloads the pager's results from the first page. */
    fun bind(paginator: Paginator<*>): Subscription = listen { paginator.invalidate() }

    internal fun listen(listener: () -> Unit): Subscription {
        listeners += listener
        return Subscription { listeners -= listener }
    }

    override fun unsubscribe() {
        listeners.clear()
    }
}

object SearchStateBinder {
    /** A new query scrolls the results back to the first page. */
    fun bind(searchState: SearchState, pageState: PageState): Subscription =
        searchState.listen { pageState.requestScrollToPage(0) }
}
