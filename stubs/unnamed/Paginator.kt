// Stand-in for Algolia InstantSearch's Paging 3 paginator (com.algolia.instantsearch.android.paging3,
// not served in the API called): a Pager whose pages come from the searcher.
package unnamed

import kotlin.Unit
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.flow.Flow

/** A hit as the paginator's transformer gets it: a JSON object of the record's fields. */
typealias JsonObject = ResponseSearch.Hit

class Paginator<T : Any> internal constructor(config: PagingConfig, private val source: () -> SearchPagingSource<T>) {
    private var current: SearchPagingSource<T>? = null

    val flow: Flow<PagingData<T>> = Pager(config) { source().also { current = it } }.flow

    fun invalidate() {
        current?.invalidate()
    }
}

fun <T : Any> Searcher.paginator(config: PagingConfig, transformer: (JsonObject) -> T): Paginator<T> =
    Paginator(config) { SearchPagingSource(this, transformer) }
