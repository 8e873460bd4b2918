/*
 * Waits 200 milliseconds through DelayUtils.delay, then scrolls the active, planned or finished
 * flow matching the given project state back to index 0.
 */
package unnamed

import no.velmetia.knit.models.KnittingProjectState
import kotlin.Unit

private suspend inline fun offlineIndicatorDelay(
    state: KnittingProjectState,
    activeFlow: ProjectStateFlow,
    plannedFlow: ProjectStateFlow,
    finishedFlow: ProjectStateFlow
): Unit {
    DelayUtils.delay(timeMillis = 200)
    when (state) {
        KnittingProjectState.active -> activeFlow.scrollToIndex(0)
        KnittingProjectState.planned -> {
            plannedFlow.scrollToIndex(0)
        }
        KnittingProjectState.finished -> finishedFlow.scrollToIndex(0)
    }
}
