/*
 * Loads pages of search hits for Android Paging. Each load sets the page number and size on the
 * searcher's query, runs the search, and maps each hit with the transformer. The private search
 * helper mirrors loading, response and error state into the searcher, and load turns any failure
 * into LoadResult.Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.search.model.response.ResponseSearch

internal class SearchPagingSource<T : Any>(
    private val searcher: Searcher,
    private val transformer: (JsonObject) -> T,
) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // A refresh always restarts from page 0.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 0
            // This writes to the searcher's own query, so the page and size stay set after the
            // load.
            searcher.query.page = page
            searcher.query.hitsPerPage = params.loadSize

            // With no response, the result is an empty page with no next key, which ends paging.
            val searchResult = search() ?: return emptyPage()

            val data = searchResult.hits.map(transformer)

            // Page 2 of 3 pages gives next key 3; page 3 gives null.
            val nextKey = if (page < searchResult.nbPages) page + 1 else null

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            Logger.log("Paging search operation failed", e)
            LoadResult.Error(e)
        }
    }

    private fun emptyPage() = LoadResult.Page<Int, T>(emptyList(), null, null)

    private suspend fun search(): ResponseSearch? {
        // Runs the searcher's search while keeping its loading, response and error state up to date
        try {
            searcher.isLoading.value = true
            val response = searcher.search()
            searcher.response.value = response
            return response
        } catch (ex: Exception) {
            searcher.error.value = ex
            // Rethrown after the error is recorded, so load reports LoadResult.Error.
            throw ex
        } finally {
            searcher.isLoading.value = false
        }
    }
}
