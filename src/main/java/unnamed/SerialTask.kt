/*
 * Runs execute under a mutex until one run returns normally, then completes the deferred so that
 * later calls return early and awaitCompletion resumes.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Unit

abstract class SerialTask {
    private val mutex = Mutex()
    private val job = CompletableDeferred<Unit>()

    abstract suspend fun execute()

    suspend fun runExclusive() {
        if (job.isCompleted) return // fast path
        mutex.withLock {
            // Rechecked under the lock because another caller may have finished while this one
            // waited; if execute throws, the deferred stays open and the next caller runs execute
            // again.
            if (!job.isCompleted) {
                execute()
                job.complete(Unit)
            }
        }
    }

    suspend fun awaitCompletion() = job.await()

}
