/*
 * Supplies a SharingStarted policy for shareIn or stateIn. After START, later count changes,
 * including a drop to zero, emit nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

// Emits START once on the first subscriber and never stops sharing
class LazilyStartedSharing :
    SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        flow {
            // Local to each collection of the command flow, so every shared flow using it tracks
            // its own start.
            var started = false
            subscriptionCount.collect { count ->
                if (count <= 0) return@collect
                if (started) return@collect
                started = true
                emit(SharingCommand.START)
            }
        }

    override fun toString(): String = "SharingStarted.Lazily"
}
