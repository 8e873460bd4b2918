package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.LoadDesignersException
import no.velmetia.knit.models.KnitDesigner

/** The designer screen's state: loading, then the designer, or an error. */
data class DesignerState(val isLoading: Boolean = true, val designer: KnitDesigner? = null, val error: Throwable? = null) {
    fun hasError(): Boolean = error != null
}

/**
 * The designer screen's data: the designer of [designerId] from "Designers", and its published
 * patterns of the "Patterns" index in the given languages (every language when the list is empty),
 * in pages; [patternsSearch]'s last response holds how many there are.
 */
class DesignerViewModel(designerId: String, patternsLanguageFilter: List<String>) : BaseViewModel() {
    private val mutableState = MutableStateFlow(DesignerState())
    val state: StateFlow<DesignerState> = mutableState

    val patternsSearch = HitsSearcher(
        applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID"),
        apiKey = APIKey("YOUR_ALGOLIA_API_KEY"),
        indexName = IndexName("Patterns")
    )

    val patterns = patternsSearch.paginator(PagingConfig(pageSize = 20)) {
        it.deserialize(AlgoliaKnitPatternListItem.serializer())
    }.flow.cachedIn(viewModelScope)

    init {
        patternsSearch.bind(FacetFilters(
            mapOf(
                FacetFilter("published", FacetOperator.And) to setOf(FacetFilterItem(Attribute("published"), true)),
                FacetFilter("designerId", FacetOperator.And) to setOf(FacetFilterItem(Attribute("designerId"), designerId)),
                FacetFilter("languages", FacetOperator.Or) to patternsLanguageFilter.map { FacetFilterItem(Attribute("languages"), it) }.toSet()
            )
        ))
        viewModelScope.launch {
            mutableState.value = try {
                DesignerState(isLoading = false, designer = LanguageRepository.getDesigner(designerId))
            } catch (e: Exception) {
                ErrorReporter.report(LoadDesignersException(e))
                DesignerState(isLoading = false, error = e)
            }
        }
    }
}

/** Makes the DesignerViewModel of one designer and its pattern languages. */
class DesignerScreenViewModelFactory(private val designerId: String, private val patternsLanguageFilter: List<String>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DesignerViewModel(designerId, patternsLanguageFilter) as T
}
