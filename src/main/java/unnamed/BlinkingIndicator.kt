/*
 * Drives a Compose-observable float that a launched coroutine sets to 1 and then, when enabled,
 * toggles between 0 and 1 every 500 ms. When not enabled it holds 1 until cancelled. Each
 * startBlinking call takes the stored job, launches a replacement and resets progress to 0 when
 * the job ends. startBlinking suspends as long as its job runs, because coroutineScope waits for
 * its children.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class BlinkingIndicator(val enabled: Boolean) {
    /**
     * Snapshot state, so Compose readers of progress recompose on every change.
     */
    private val progressState = mutableFloatStateOf(0f)
    private var job = AtomicReference<Job?>(null)

    var progress: Float
        get() = progressState.floatValue
        private set(value) {
            progressState.floatValue = value
        }

    suspend fun startBlinking() {
        coroutineScope {
            // Clearing the slot first lets compareAndSet store the new job only if no other call
            // stored one in between.
            val oldJob = job.getAndSet(null)
            // The new job cancels the previous one and waits for it to finish.
            job.compareAndSet(null, launch {
                oldJob?.cancelAndJoin()
                try {
                    progress = 1f
                    // Blinks every 500 ms while enabled, otherwise stays at 1 until cancelled
                    if (enabled) {
                        delay(500)
                        while (true) {
                            progress = 0f
                            delay(500)
                            progress = 1f
                            delay(500)
                        }
                    } else {
                        awaitCancellation()
                    }
                } finally {
                    // Runs on cancellation too, so a stopped indicator rests at 0 whatever phase
                    // it was in.
                    progress = 0f
                }
            })
        }
    }
}
