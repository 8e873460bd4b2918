package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * The overview's list of the projects in one state, under the name the state-change lambdas take
 * it by: after a project moves, the list of its new state scrolls back to the start.
 */
typealias ProjectStateFlow = LazyListState

/** Scrolls the list to the item, animated as the overview does. */
suspend fun ProjectStateFlow.scrollToIndex(index: Int) = animateScrollToItem(index)
