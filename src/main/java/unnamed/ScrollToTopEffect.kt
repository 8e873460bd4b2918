/*
 * Jumps the grid to its first item unless a scroll is underway.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollToTopEffect(
    listState: LazyGridState,
) {
    if (!listState.isScrollInProgress) listState.scrollToItem(0)
}
