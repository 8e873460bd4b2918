// Stand-in for Algolia InstantSearch's Searcher and HitsSearcher (com.algolia.instantsearch,
// whose served 1.8.0 has another API): the search runs on this machine over the published patterns
// the Firestore stand-in holds in "Patterns", with the query, facet filters and paging the callers set.
package unnamed

import kotlin.Unit
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.algolia.search.model.search.Query
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject as KJsonObject
import kotlinx.serialization.json.JsonPrimitive

interface Searcher {
    val query: Query
    val isLoading: MutableStateFlow<Boolean>
    val response: MutableStateFlow<ResponseSearch?>
    val error: MutableStateFlow<Throwable?>
    fun search(): ResponseSearch
    fun cancel()
}

/**
 * The application id and key are kept only as names: no call leaves the machine. The index name
 * is the Firestore collection that holds the records.
 */
class HitsSearcher(
    val applicationID: ApplicationID,
    val apiKey: APIKey,
    val indexName: IndexName,
) : Searcher {
    override val query = Query()
    override val isLoading = MutableStateFlow(false)
    override val response = MutableStateFlow<ResponseSearch?>(null)
    override val error = MutableStateFlow<Throwable?>(null)

    /** The facet filters that narrow every search, set by [bind]. */
    internal var filters: FacetFilters? = null

    // Searches run at once on the caller's thread, so nothing is left pending to cancel.
    override fun cancel() {}

    fun bind(facetFilters: FacetFilters): Subscription {
        filters = facetFilters
        return Subscription { if (filters === facetFilters) filters = null }
    }

    override fun search(): ResponseSearch {
        val records = runBlocking { FirebaseFirestore.getInstance().collection(indexName.raw).get().await() }.documents
            .mapNotNull { doc -> doc.toObject(Map::class.java)?.let { record(doc.id, it) } }
        val text = query.query.orEmpty().trim().lowercase()
        val groups = filters?.items.orEmpty()
        val found = records.filter { matchesText(it, text) && groups.all { (f, items) -> matches(it, f, items) } }
        val hitsPerPage = query.hitsPerPage ?: 20
        val page = query.page ?: 0
        val hits = found.drop(page * hitsPerPage).take(hitsPerPage).map { ResponseSearch.Hit(it) }
        // A facet's counts leave out its own filter group, so other values of an Or group still show.
        val facets = FACETS.associate { name ->
            val others = found.takeIf { groups.keys.none { it.attribute == name } }
                ?: records.filter { r -> matchesText(r, text) && groups.all { (f, items) -> f.attribute == name || matches(r, f, items) } }
            Attribute(name) to others.flatMap { values(it, name) }.groupingBy { it }.eachCount()
                .map { (value, count) -> Facet(value, count) }.sortedByDescending { it.count }
        }
        val result = ResponseSearch(
            hitsOrNull = hits,
            nbHitsOrNull = found.size,
            pageOrNull = page,
            hitsPerPageOrNull = hitsPerPage,
            nbPagesOrNull = (found.size + hitsPerPage - 1) / hitsPerPage,
            facetsOrNull = facets,
        )
        response.value = result
        return result
    }

    // Titles and descriptions of every translation are searched, ignoring case.
    private fun matchesText(record: KJsonObject, text: String): Boolean =
        text.isEmpty() || (record["translations"] as? KJsonObject)?.values.orEmpty().any { t ->
            listOf("title", "description").any { k ->
                ((t as? KJsonObject)?.get(k) as? JsonPrimitive)?.content?.lowercase()?.contains(text) == true
            }
        }

    private fun matches(record: KJsonObject, filter: FacetFilter, items: Set<FacetFilterItem>): Boolean {
        if (items.isEmpty()) return true
        val have = values(record, filter.attribute)
        val hit = { item: FacetFilterItem -> item.value.toString() in have }
        return if (filter.operator == FacetOperator.And) items.all(hit) else items.any(hit)
    }

    /** A record's values of a facet attribute: "languages" defaults to its translations' codes. */
    private fun values(record: KJsonObject, attribute: String): List<String> =
        when (val v = record[attribute]) {
            is JsonArray -> v.mapNotNull { (it as? JsonPrimitive)?.content }
            is JsonPrimitive -> listOf(v.content)
            else -> if (attribute == "languages") (record["translations"] as? KJsonObject)?.keys.orEmpty().toList() else emptyList()
        }

    private fun record(id: String, data: Map<*, *>): KJsonObject =
        KJsonObject(data.entries.associate { (k, v) -> k.toString() to json(v) } + ("objectID" to JsonPrimitive(id)))

    private fun json(v: Any?): JsonElement = when (v) {
        null -> JsonNull
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> KJsonObject(v.entries.associate { (k, x) -> k.toString() to json(x) })
        is List<*> -> JsonArray(v.map { json(it) })
        else -> JsonPrimitive(v.toString())
    }

    private companion object {
        val FACETS = listOf("category", "suitableFor", "languages", "published")
    }
}
