package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import no.velmetia.knit.domain.LocalizationConfig

/**
 * The shop's search: a query and the selected languages, categories and suitable-for keys narrow
 * the published patterns of the "Patterns" index; results come in pages. The filter sheets see it
 * as ShopFilterViewModel and its pickers as ShopViewModel; the navigation holds it as
 * QueryAndFilterShopViewModel.
 */
open class QueryAndFilterViewModel : BaseViewModel(), ShopFilterViewModel {

    private val searcher = HitsSearcher(
        applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID"),
        apiKey = APIKey("YOUR_ALGOLIA_API_KEY"),
        indexName = IndexName("Patterns")
    )

    private val languageFilter = FacetFilter("languages", FacetOperator.Or)
    private val categoryFilter = FacetFilter("category", FacetOperator.Or)
    private val suitableForFilter = FacetFilter("suitableFor", FacetOperator.Or)

    // Only published patterns are ever shown.
    private val facetFilters = FacetFilters(
        mapOf(FacetFilter("published", FacetOperator.And) to setOf(FacetFilterItem(Attribute("published"), true)))
    )

    private val pager = searcher.paginator(PagingConfig(pageSize = 20)) {
        it.deserialize(AlgoliaKnitPatternListItem.serializer())
    }

    val searchState = SearchState(searcher)

    val patterns = pager.flow.cachedIn(viewModelScope)

    private val filters = MutableStateFlow(FiltersState(emptyList(), emptyList(), emptyList()))
    val filterOptions: StateFlow<FiltersState> = filters.asStateFlow()
    val filtersFlow: StateFlow<FiltersState> get() = filterOptions

    private val subscriptions = Subscriptions(searchState)

    /** Nothing typed and no category or suitable-for chosen: the screen shows no results yet. */
    val noQuery: Boolean
        get() = searchState.query.isBlank() &&
                filters.value.categories.isEmpty() &&
                filters.value.suitableFor.isEmpty()

    /** Designers are listed while a query is typed and no category or suitable-for narrows it. */
    val showDesigners: Boolean
        get() = searchState.query.isNotBlank() &&
                filters.value.categories.isEmpty() &&
                filters.value.suitableFor.isEmpty()

    init {
        subscriptions += searchState.bind(pager)
        subscriptions += facetFilters.bind(pager)
        subscriptions += searcher.bind(facetFilters)
    }

    /** The selected filters, as the pickers read them. */
    override fun h(): StateFlow<FiltersState> = filterOptions

    /** How many patterns of the current search are in the language. */
    override fun j(key: LocalizationConfig.LanguageKey): Int = facetCount("languages", key.value)

    override fun v(key: LocalizationConfig.LanguageKey) = filterByLanguage(key.value)

    /** How many patterns of the current search suit the key. */
    override fun q(key: LocalizationConfig.SuitableForKey): Int = facetCount("suitableFor", key.value)

    override fun x(key: LocalizationConfig.SuitableForKey) = filterBySuitableFor(key.value)

    override fun reset() = clearFilters()

    override fun categoryCount(key: LocalizationConfig.CategoryKey): Int = facetCount("category", key.value)

    override fun toggleCategory(key: LocalizationConfig.CategoryKey) = filterByCategory(key.value)

    private fun facetCount(attribute: String, value: String): Int =
        searcher.response.value?.facetsOrNull?.get(Attribute(attribute))?.find { it.value == value }?.count ?: 0

    fun filterByCategory(categoryKey: String) {
        toggle(categoryFilter, "category", categoryKey)
        filters.update { it.copy(it.languages, it.removeCategory(categoryKey), it.suitableFor) }
    }

    fun filterBySuitableFor(suitableForKey: String) {
        toggle(suitableForFilter, "suitableFor", suitableForKey)
        filters.update { it.copy(it.languages, it.categories, it.removeSuitableFor(suitableForKey)) }
    }

    fun filterByLanguage(languageKey: String) {
        toggle(languageFilter, "languages", languageKey)
        filters.update { it.copy(it.removeLanguage(languageKey), it.categories, it.suitableFor) }
    }

    fun removeCategory(categoryKey: LocalizationConfig.CategoryKey) = filterByCategory(categoryKey.value)

    fun removeSuitableFor(suitableForKey: LocalizationConfig.SuitableForKey) = filterBySuitableFor(suitableForKey.value)

    fun removeLanguage(languageKey: LocalizationConfig.LanguageKey) = filterByLanguage(languageKey.value)

    /** Drops every category, suitable-for and language selection; the query stays. */
    fun clearFilters() {
        facetFilters.onChanged {
            for (group in listOf(categoryFilter, suitableForFilter, languageFilter)) {
                facetFilters.items[group].orEmpty().forEach { facetFilters.remove(group, it) }
            }
        }
        filters.value = FiltersState(emptyList(), emptyList(), emptyList())
    }

    // The same key twice takes the filter off again.
    private fun toggle(group: FacetFilter, attribute: String, key: String) {
        val item = FacetFilterItem(Attribute(attribute), key)
        facetFilters.onChanged {
            if (facetFilters.hasFilter(group, item)) facetFilters.remove(group, item) else facetFilters.add(group, item)
        }
    }

    override fun onCleared() {
        super.onCleared()
        searcher.cancel()
        subscriptions.clear()
    }
}
