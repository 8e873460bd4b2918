package unnamed

import no.velmetia.knit.models.KnittingProjectState
import kotlin.Unit

/**
 * Waits 200 ms, then moves the flow that belongs to the given state to index 0.
 */
private suspend inline fun offlineIndicator(
    state: KnittingProjectState,
    activeFlow: ProjectStateFlow,
    plannedFlow: ProjectStateFlow,
    finishedFlow: ProjectStateFlow
): Unit {
    // The 200 ms wait comes first, so any scroll happens only after it returns.
    DelayUtils.delay(timeMillis = 200)
    // Only the flow matching the given state scrolls. The other two are left untouched.
    when (state) {
        KnittingProjectState.active -> activeFlow.scrollToIndex(0)
        KnittingProjectState.planned -> {
            plannedFlow.scrollToIndex(0)
        }
        KnittingProjectState.finished -> finishedFlow.scrollToIndex(0)
    }
}
