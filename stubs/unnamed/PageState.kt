// Stand-in for the pager state that both Algolia InstantSearch's paging (the page the results
// show) and Compose's pager (ImageCarouselKt's PageState) name: a Compose PagerState.
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver

class PageState(initialPage: Int = 0, private val pages: () -> Int = { 0 }) : PagerState(initialPage) {
    /** The page count the pager was last composed with (Pagers.horizontalPager), for a state made without one. */
    internal var composedCount by mutableIntStateOf(-1)

    override val pageCount: Int get() = if (composedCount >= 0) composedCount else pages()

    // currentPage and pageCount under the call spellings of ImageCarouselKt
    fun currentPage(): Int = currentPage
    fun pageCount(): Int = pageCount

    companion object {
        /** Keeps the current page across recreation, as the pager's own state does. */
        val Saver: Saver<PageState, Int> = Saver(save = { it.currentPage }, restore = { PageState(it) })
    }
}
