/*
 * Records pager state each time the page changes. The flag becomes true while itemCount is below
 * totalItemCount minus one. The current page goes to the view model only for a non-blank pageId.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

fun updateNavigationCoroutine(
    listState: PagerState,
    pageId: String?,
    viewModel: ProjectViewModel,
    projectId: String,
    flagState: MutableState<Boolean>,
) {
    // With totalItemCount 5, itemCount 3 sets true and itemCount 4 sets false.
    setFirstFlag(flagState, listState.itemCount() < listState.totalItemCount() - 1)
    if (!pageId.isNullOrBlank()) {
        viewModel.updateCurrentPage(projectId, pageId, listState.itemCount())
    }
}

/** The effect the page runs each time the pager lands on a page. */
fun UpdateNavigationCoroutine(
    listState: PagerState,
    pageId: String?,
    viewModel: ProjectViewModel,
    projectId: String,
    flagState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = { updateNavigationCoroutine(listState, pageId, viewModel, projectId, flagState) }
