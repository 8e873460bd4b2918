package unnamed

import no.velmetia.knit.models.UIState

/** The pattern lists of the patterns tab, each loaded on its own, and the pull-to-refresh flag. */
data class PatternListState(
    val purchasedPatterns: UIState<List<KnitPattern>>,
    val archivedPatterns: UIState<List<KnitPattern>>,
    val favoritePatterns: UIState<List<KnitPattern>>,
    val quickPatterns: UIState<List<KnitPattern>>,
    val draftPatterns: UIState<List<KnitPattern>>,
    val defaultPatterns: UIState<List<KnitPattern>>,
    val isRefreshing: Boolean
)
