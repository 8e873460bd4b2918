/*
 * Composable wrapper that draws ProjectTopSectionEntry in the given lazy item scope and passes
 * along the showAll flag fixed at construction.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TopSectionItemContent(private val showAll: Boolean) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope
    ) = renderContent(p1)
    @Composable
    private fun renderContent(p1: LazyItemScope) {
        ProjectTopSectionEntry(p1, showAll)
    }
}
