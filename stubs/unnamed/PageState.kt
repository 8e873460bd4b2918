// Stand-in for the pager state that both Algolia InstantSearch's paging (the page the results
// show) and Compose's pager (ImageCarouselKt's PageState) name: a Compose PagerState.
package unnamed

import androidx.compose.foundation.pager.PagerState

class PageState(initialPage: Int = 0, private val pages: () -> Int = { 0 }) : PagerState(initialPage) {
    override val pageCount: Int get() = pages()
}
