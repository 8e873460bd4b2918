/*
 * Wraps a flow so that a failure from upstream, not from the downstream collector, is passed to
 * action, which may emit fallback values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

internal class CatchFlow<T>(
    private val flow: Flow<T>,
    private val action: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // collectSafely returns null on normal completion, so the action runs at most once, with
        // the collector as receiver.
        flow.collectSafely(collector)?.let { action(collector, it) }
    }
}
