/*
 * Runs a paged search over the Patterns index, with category, suitable-for and language facet
 * lists the UI can toggle. One searcher feeds the pager, the search state and three facet sources,
 * and each source fills its FacetListState. facetFilters holds the active filters and is bound to
 * both the pager and the searcher. filtersState mirrors the selections for the UI as a StateFlow.
 * A language change also edits facetFilters and invalidates the pager. The bindings are made in
 * init and released in onCleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Facet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.LocalizationConfig
import no.velmetia.knit.models.Language
import kotlin.Pair

class PatternsViewModel(
    shopLanguage: Language
) : BaseViewModel() {

    val language = shopLanguage

    /**
     * The pager, search state, facet filters and all three facet sources share this one searcher,
     * so a change made through it reaches every list.
     */
    private val searcher: HitsSearcher = HitsSearcher(
        applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID"),
        apiKey = APIKey("YOUR_ALGOLIA_API_KEY"),
        indexName = IndexName("Patterns")
    )

    /**
     * Loads results in pages of 100 hits and decodes each raw hit into an
     * AlgoliaKnitPatternListItem.
     */
    @OptIn(ExperimentalPagingApi::class)
    private val searchPager = searcher.paginator(PagingConfig(pageSize = 100)) {
        it.deserialize(AlgoliaKnitPatternListItem.serializer())
    }

    val pageState = PageState()

    private val searchState = SearchState(searcher)

    /**
     * Language values are combined with Or, while published uses And.
     */
    private val languageFilter = FacetFilter("languages", FacetOperator.Or)
    private val publishedFilter = FacetFilter("published", FacetOperator.And)
    private val languageAttribute = Attribute("languages")

    /**
     * Before any user selection, the filter set already holds published = true; the category and
     * suitable-for sources share this instance.
     */
    private val facetFilters = FacetFilters(
        items = mapOf(
            Pair(
                publishedFilter,
                listOf(FacetFilterItem(Attribute("published"), true)).toSet()
            )
        )
    )

    private val categoryFacets = FacetListSource(
        searcher = searcher,
        facetFilters = facetFilters,
        attribute = Attribute("category"),
        mode = FacetMode.Multiple,
        limit = true
    )

    private val categoryList = FacetListState()

    /**
     * Unlike the other two sources, language counts are computed against a separate, empty
     * FacetFilters.
     */
    private val languageFacets = FacetListSource(
        searcher = searcher,
        facetFilters = FacetFilters(),
        attribute = Attribute("languages"),
        mode = FacetMode.Multiple,
        limit = true
    )

    private val languageList = FacetListState()

    private val suitableForFacets = FacetListSource(
        searcher = searcher,
        facetFilters = facetFilters,
        attribute = Attribute("suitableFor"),
        mode = FacetMode.Multiple,
        limit = true
    )

    private val suitableForList = FacetListState()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a UI that collects again reuses them
     * instead of reloading.
     */
    val hits = searchPager.flow.cachedIn(viewModelScope)

    /**
     * The constructor order is languages, categories, suitable-for, and the positional copy calls
     * below rely on it.
     */
    private var filtersState = MutableStateFlow(FiltersState(emptyList(), emptyList(), emptyList()))
    val filters = filtersState.asStateFlow()

    private val subscriptions = Subscriptions(
        searchState,
        categoryFacets,
        suitableForFacets,
        languageFacets,
    )

    val categoryItems: List<Pair<Facet, Boolean>> get() = categoryList.items
    val suitableForItems: List<Pair<Facet, Boolean>> get() = suitableForList.items
    val languageItems: List<Pair<Facet, Boolean>> get() = languageList.items

    /**
     * selectShopLanguage runs first, so the shop language reaches facetFilters before the bindings
     * are made and the first search starts.
     */
    init {
        selectShopLanguage()
        subscriptions += SearchStateBinder.bind(searchState, pageState)
        subscriptions += searchState.bind(searchPager)
        subscriptions += facetFilters.bind(searchPager)
        subscriptions += searcher.bind(facetFilters)
        subscriptions += categoryFacets.bind(categoryList)
        subscriptions += suitableForFacets.bind(suitableForList)
        subscriptions += languageFacets.bind(languageList)
        searcher.search()
    }

    /**
     * Returns the count of the facet whose value equals the key, or 0 when the list does not hold
     * it.
     */
    fun categoryCount(categoryKey: String): Int {
        val sizePair = categoryItems?.find { it.first.value == categoryKey }
        return sizePair?.first?.count ?: 0
    }

    fun suitableForCount(suitableForKey: String): Int {
        val sizePair = suitableForItems?.find { it.first.value == suitableForKey }
        return sizePair?.first?.count ?: 0
    }

    fun languageCount(languageKey: String): Int {
        val sizePair = languageItems?.find { it.first.value == languageKey }
        return sizePair?.first?.count ?: 0
    }

    /**
     * True only when the query is null or blank and filtersState records no category or
     * suitable-for; languages are ignored, so a shop-language-only state still counts as empty.
     */
    fun isEmptySearch() =
        searcher.query.query.isNullOrBlank() &&
                filtersState.value.suitableFor.isEmpty() &&
                filtersState.value.categories.isEmpty()

    fun isFiltersEmpty(): Boolean {
        return filtersState.value.categories.isEmpty() && filtersState.value.suitableFor.isEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        searcher.cancel()
        subscriptions.clear()
    }

    /**
     * If the key is not in the list yet, only filtersState changes. The update runs in a launched
     * coroutine, so it lands after this function returns.
     */
    fun selectCategory(categoryKey: String) {
        categoryItems.find { it.first.value == categoryKey }?.let {
            categoryList.onSelected?.invoke(it.first)
        }
        viewModelScope.launch {
            filtersState.update { filters ->
                filters.copy(filters.languages, filtersState.value.removeCategory(categoryKey), filters.suitableFor)
            }
        }
    }

    fun selectSuitableFor(suitableForKey: String) {
        suitableForItems.find { it.first.value == suitableForKey }?.let {
            suitableForList.onSelected?.invoke(it.first)
        }
        viewModelScope.launch {
            filtersState.update { filters ->
                filters.copy(filters.languages, filters.categories, filtersState.value.removeSuitableFor(suitableForKey))
            }
        }
    }

    /**
     * Toggles the language in both the list and facetFilters. Example: init already added the shop
     * language no, so calling this with no removes it, and a second call adds it back.
     */
    fun selectLanguage(languageKey: LocalizationConfig.LanguageKey) {
        languageItems.find { it.first.value == languageKey.value }?.let {
            languageList.onSelected?.invoke(it.first)
        }
        viewModelScope.launch {
            filtersState.update { filters ->
                filters.copy(filtersState.value.removeLanguage(languageKey.value), filters.categories, filters.suitableFor)
            }
        }
        facetFilters.onChanged {
            val facetFilterItem: FacetFilterItem = FacetFilterItem(languageAttribute, languageKey.value)

            // Stops any running search before the filters change; invalidate then reloads the
            // pager from the first page.
            searcher.cancel()

            // Toggle the language facet filter
            if (facetFilters.hasFilter(languageFilter, facetFilterItem)) {
                facetFilters.remove(languageFilter, facetFilterItem)
            } else {
                facetFilters.add(languageFilter, facetFilterItem)
            }
            searchPager.invalidate()
        }
    }

    fun selectShopLanguage() {
        selectLanguage(LocalizationConfig.LanguageKey(language.languageCode))
    }

    /**
     * Deselects every selected facet in all three lists, then leaves only the shop language
     * selected.
     */
    fun resetSelections() {
        categoryItems.filter { it.second }.forEach {
            categoryList.onSelected?.invoke(it.first)
        }
        suitableForItems.filter { it.second }.forEach {
            suitableForList.onSelected?.invoke(it.first)
        }
        // Captured before the deselect calls, so the cleanup below uses the languages selected at
        // call time. Example: with no and en selected and shop language no, both filters are
        // removed and no is added back.
        val selectedLanguages = languageItems.filter { it.second }.map { it.first.value }
        languageItems.filter { it.second }.forEach {
            languageList.onSelected?.invoke(it.first)
        }
        viewModelScope.launch {
            filtersState.update { filters ->
                filters.copy(
                    listOf(LocalizationConfig.LanguageKey(language.languageCode)),
                    emptyList(),
                    emptyList()
                )
            }
        }
        // Re-selects the shop language in the list after the deselect pass.
        languageItems.find { it.first.value == language.languageCode }?.let {
            languageList.onSelected?.invoke(it.first)
        }
        facetFilters.onChanged {
            searcher.cancel()
            selectedLanguages.forEach {
                val item = FacetFilterItem(languageAttribute, it)
                if (facetFilters.hasFilter(languageFilter, item)) {
                    facetFilters.remove(languageFilter, item)
                }
            }
            val shopItem = FacetFilterItem(languageAttribute, language.languageCode)
            if (!facetFilters.hasFilter(languageFilter, shopItem)) {
                facetFilters.add(languageFilter, shopItem)
            }
            searchPager.invalidate()
        }
    }
}
