package no.velmetia.knit.viewmodels

import no.velmetia.knit.models.UIState

/**
 * ProjectViewModel's state: the project's pattern progress once loaded, and the PDF page it was
 * left on. (unnamed.ViewState is another class, a library copy.)
 */
data class ViewState(
    val uiState: UIState<List<String>> = UIState.Empty,
    val currentPageIndex: Int = 0,
)
