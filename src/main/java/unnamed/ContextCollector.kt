/*
 * Wraps a downstream collector so each emit passes the value to withContextUnchecked, along with
 * the given context, its thread context elements computed once, and one reused lambda that
 * forwards to downstream.emit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class ContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadContext = threadContextElements(context)

    // Created once and reused by every emit
    private val emitBlock: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T): Unit =
        withContextUnchecked(context, value, threadContext, emitBlock)
}
