/*
 * Collects the flow again after each upstream failure for as long as the predicate allows, then
 * throws the last failure.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RetryFlow<T>(
    private val flow: Flow<T>,
    private val predicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean

) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var exception = flow.collectSafely(collector)
        var retryCount = 0L
        // Counts start at zero: if the predicate allows two retries, the flow is collected three
        // times.
        while (exception != null && predicate(collector, exception, retryCount)) {
            retryCount++
            exception = flow.collectSafely(collector)
        }
        if (exception != null) throw exception
    }
}
