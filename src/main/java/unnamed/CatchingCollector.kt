/*
 * Wraps a collector so that any exception it throws is recorded in the shared holder before being
 * rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class CatchingCollector<T>(
    private val collector: FlowCollector<T>,
    private val holder: Ref.ObjectRef<Throwable?>

) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            // Keep track of the exception thrown from the collector
            holder.element = e
            // Rethrowing keeps the failure propagating upstream, while the holder lets
            // collectSafely tell it apart from an upstream error.
            throw e
        }
    }
}
