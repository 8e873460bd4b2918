/*
 * Renders one page of a pager of knitting instructions. The page's HTML is combined with
 * pageUiList into a KnittingInstructionPageUI and shown in a vertically scrollable web view,
 * optionally followed by a button that leads to the next page. The class is itself a composable
 * (PagerScope, Int) -> Unit, used as the pager's page content. State is shared through
 * MutableState holders: firstFlag gates the next-page button and is cleared when the button is
 * pressed, pageIdState receives a clicked URL, and modeState switches to ZOOM_IMAGE before
 * actionHandler.show runs.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.KnittingInstructionPageUI
import kotlin.Unit

class InstructionPageContent(
    private val scrollHolder: ScrollValueHolder,
    private val pagerState: PagerState,
    private val projectId: String,
    private val viewModel: ProjectViewModel,
    private val languageCode: String,
    private val translation: KnittingInstruction.KnittingInstructionTranslation,
    private val firstFlag: MutableState<Boolean>,
    private val pageUiList: List<String>,
    private val scope: CoroutineScope,
    private val actionHandler: ActionHandler,
    private val pageIdState: MutableState<String>,
    private val modeState: MutableState<Mode>
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        PageContent(pagerScope, page)
    }

    @Composable
    private fun PageContent(pagerScope: PagerScope, page: Int) {
        val scrollState = rememberScrollState()
        // The provider is replaced each time this page composes. It reads this page's ScrollState
        // lazily, so a caller gets the offset at the moment of the call.
        scrollHolder.scrollValueProvider = { scrollValue(scrollState) }
        // The second argument is the effect block. UpdateNavigationCoroutine restarts each time
        // pagerState.currentPage changes, and the previous run is cancelled.
        LaunchedEffect(
            pagerState.currentPage,
            UpdateNavigationCoroutine(pagerState, projectId, viewModel, languageCode, firstFlag)
        )
        // getOrNull keeps an index past the translation's pages from throwing. Such a page gets
        // empty HTML through the fallback below.
        val page2 = translation.pages.getOrNull(page)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
        ) {
            val text: String = page2?.html ?: ""
            val page3 = KnittingInstructionPageUI(text, pageUiList)
            val md2 = Modifier.padding(bottom = 32.dp).fillMaxWidth()
            val completeHtml = page3.completeHtmlWithJs
            // The first callback is ignored. The second receives a clicked URL and opens zoom mode
            // through handleUrlClick.
            KnitWebView(
                md2,
                completeHtml,
                { noop() },
                { given0: String -> handleUrlClick(scope, pageIdState, actionHandler, modeState, given0) }
            )
            // Offer a jump to the next page once the current one is shown, unless it is the last page
            if (getFirstFlag(firstFlag) && page == pagerState.currentPage && pagerState.currentPage != pagerState.pageCount - 1) {
                // The condition above excludes the last page, so the +1 stays below pageCount.
                // With 5 pages, currentPage 3 reads page 4's header, and currentPage 4 shows no
                // button.
                val headerText = translation.pages.get(pagerState.currentPage + 1).headerText
                NextInstructionPageButton(headerText, { advancePage(scope, firstFlag, pagerState, scrollState) })
            }
        }
    }

    companion object {
        private fun scrollValue(scrollState: ScrollState): Int {
            return scrollState.value
        }

        private fun noop() {
        }

        private fun handleUrlClick(
            scope: CoroutineScope,
            pageIdState: MutableState<String>,
            actionHandler: ActionHandler,
            modeState: MutableState<Mode>,
            url: String
        ) {
            // The page id is set synchronously before the launch, so it is already in place when
            // the coroutine changes the mode and calls show.
            setPageId(pageIdState, url)
            scope.launch {
                setModeState(modeState, Mode.ZOOM_IMAGE)
                actionHandler.show()
            }
        }

        private fun advancePage(
            scope: CoroutineScope,
            firstFlag2: MutableState<Boolean>,
            pagerState: PagerState,
            scrollState: ScrollState
        ) {
            // The flag is cleared at once, before the scroll starts, so the button is hidden at
            // the next recomposition.
            setFirstFlag(firstFlag2, false)
            scope.launch {
                // The jump has no animation. The scrollState used here belongs to the page that
                // showed the button, so the page just left is reset to its top.
                pagerState.scrollToPage(pagerState.currentPage + 1)
                scrollState.scrollTo(0)
            }
        }
    }
}
