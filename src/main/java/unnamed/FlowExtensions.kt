/*
 * Helpers behind CatchFlow and RetryFlow that collect a flow and return its upstream exception
 * instead of throwing it. Downstream exceptions and cancellation of the current job are still
 * thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

internal fun <T> Flow<T>.catchFlow(
    action: suspend FlowCollector<T>.(Throwable) -> Unit
): Flow<T> {
    return CatchFlow(this, action)
}

internal fun <T> Flow<T>.retryFlow(
    predicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean
): Flow<T> {
    return RetryFlow(this, predicate)
}


/**
 * Returns null on completion or the upstream exception, rethrowing failures from the collector.
 */
internal suspend fun <T> Flow<T>.collectSafely(collector: FlowCollector<T>): Throwable? {
    val reportedException = Ref.ObjectRef<Throwable?>()
    try {
        collect(CatchingCollector(collector, reportedException))
        return null
    } catch (e: Throwable) {
        val reported = reportedException.element
        // If the collector threw X and upstream rethrew the same X, it is thrown again, never
        // returned, so retry and catch ignore it.
        if (e.isSameCancellation(reported) || e.isCancelledWith(coroutineContext)) throw e
        if (reported == null) {
            return e
        } else {
            // When both sides failed differently, a cancellation yields to the collector's
            // exception; otherwise the upstream one is thrown with the collector's attached as
            // suppressed.
            if (e is CancellationException) {
                reported.addSuppressed(e)
                throw reported
            } else {
                e.addSuppressed(reported)
                throw e
            }
        }
    }
}

/**
 * True only when the context's Job is already cancelled and its cancellation exception is this
 * very throwable.
 */
@OptIn(InternalCoroutinesApi::class)
private fun Throwable.isCancelledWith(context: CoroutineContext) =
    context[Job]?.takeIf { it.isCancelled }
        ?.let { isSameCancellation(it.getCancellationException()) } ?: false

private fun Throwable.isSameCancellation(otherCancellation: Throwable?) =
    otherCancellation != null && otherCancellation == this
