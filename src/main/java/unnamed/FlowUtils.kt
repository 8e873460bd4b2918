package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.Unit

// Marks that no value has been received yet.
private val uninitializedMarker = Any()

fun <T> Flow<T>.runningReduce(operation: suspend (accumulator: T, value: T) -> T): Flow<T> = l55.A {
    // A sentinel is used instead of null, so a null first value in a flow of nullable T still
    // counts as received.
    var receivedFirst: Any? = uninitializedMarker
    collect { value ->
        var accumulator = receivedFirst

        @Suppress("UNCHECKED_CAST")
        if (accumulator === uninitializedMarker) {
            // The first value is emitted as is, so 1, 2, 3 with + gives 1, 3, 6.
            accumulator = value
        } else {
            accumulator = operation(accumulator as T, value)
        }

        receivedFirst = accumulator

        @Suppress("UNCHECKED_CAST")
        emit(accumulator as T)
    }
}

inline fun <T, R> Flow<T>.runningFold(initial: R, crossinline operation: suspend (R, T) -> R): Flow<R> {
    return l55.A {
        var accumulator = initial
        // An empty upstream yields only initial.
        emit(initial)
        collect { value ->
            val result = operation(accumulator, value)
            accumulator = result
            emit(result)
        }
    }
}

/**
 * Collects this flow inside a producer and applies [transform] to each value, with a collector
 * that sends to that producer.
 */
inline fun <T : Any, R : Any> Flow<T>.transformWithProducer(crossinline transform: suspend ki1<R>.(value: T) -> Unit): Flow<R> = toc.a {
    val collector = ki1(this)
    l55.j(this@transformWithProducer) { value -> transform(collector, value) }
}
