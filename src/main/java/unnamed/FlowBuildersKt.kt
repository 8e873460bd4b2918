/*
 * Builds read-only shared and state flows that a coroutine, launched in a given scope, feeds from
 * an upstream flow. sharedIn and stateIn first call resolveChannelConfig, which folds an upstream
 * channel flow's buffer settings and context into a SharingConfig. They then create the mutable
 * flow, pass it to launchSharing, and wrap it in a read-only view together with the returned job.
 * launchSharing uses the SharingStarted strategy to decide when upstream collection starts and
 * stops.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Unit

/**
 * The second argument is where sharedIn and stateIn pass their sharing job; these wrappers pass
 * null.
 */
fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> = ReadonlySharedFlow(this, null)

fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> = ReadonlyStateFlow(this, null)

// SharedFlow construction

fun <T> Flow<T>.resolveChannelConfig(replayExpected: Int): SharingConfig<T> {
    // Extra buffer so that replay plus extra buffer is at least the default channel capacity
    val defaultExtraCapacity = replayExpected.coerceAtLeast(Channel.CHANNEL_DEFAULT_CAPACITY) - replayExpected
    // An upstream channel flow lends its buffer settings and context instead of adding another channel
    if (this is ChannelFlow<T>) {
        // When dropChannelOperators gives null, the flow falls through to the default config and
        // is used as the upstream.
        val upstream = dropChannelOperators()
        if (upstream != null) {
            // Marker capacities map to an extra buffer; with SUSPEND and replay 1, BUFFERED gets
            // the default capacity minus 1, and a replay at or above the default capacity gets 0.
            val extraBufferCapacity = when (capacity) {
                Channel.OPTIONAL_CHANNEL, Channel.BUFFERED, Channel.RENDEZVOUS ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        if (capacity == Channel.RENDEZVOUS) 0 else defaultExtraCapacity
                    } else {
                        // MutableSharedFlow rejects a non-SUSPEND overflow policy when replay and
                        // extra buffer are both 0, so a flow with no replay gets one slot.
                        if (replayExpected == 0) 1 else 0
                    }
                else -> capacity
            }

            // The channel flow's context becomes the launch context in launchSharing.
            return SharingConfig(upstream, extraBufferCapacity, onBufferOverflow, context)
        }
    }

    return SharingConfig(this, defaultExtraCapacity, BufferOverflow.SUSPEND, EmptyCoroutineContext)
}

/**
 * Needed for the cast of initialValue to T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineScope.launchSharing(
    context: CoroutineContext,
    upstream: Flow<T>,
    shared: MutableSharedFlow<T>,
    started: SharingStarted,
    initialValue: Any? // initial value for state flow, NO_VALUE for shared flow
): Job {
    // UNDISPATCHED runs the body in the caller until its first suspension, so the non-eager
    // strategies start watching subscriptionCount before launch returns.
    return launch(context, if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED) {
        // Optimize common built-in started strategies
        if (started === SharingStarted.Eagerly) {
            // Collects until the upstream completes or the scope is cancelled; sharing never stops
            // for lack of subscribers.
            upstream.collect(shared)
            return@launch
        }
        if (started === SharingStarted.Lazily) {
            // Suspends until the first subscriber arrives; after that, collection runs on even if
            // every subscriber leaves.
            shared.subscriptionCount.first { count -> count > 0 } // wait for first subscriber
            upstream.collect(shared)
            return@launch
        }
        // Other strategies
        started.command(shared.subscriptionCount)
            .distinctUntilChanged() // only changes in command have effect
            .collectLatest { command ->
                when (command) {
                    // collectLatest cancels this collection when a different command arrives,
                    // which is how STOP ends it.
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> { /* just cancel and do nothing else */ }
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue === NO_VALUE) {
                            // Only a plain shared flow, marked by NO_VALUE, gets its replay cache
                            // cleared.
                            shared.resetReplayCache()
                        } else {
                            // a state flow goes back to its initial value
                            shared.tryEmit(initialValue as T)
                        }
                }
            }
    }
}

fun <T> SharedFlow<T>.onSubscription(action: suspend FlowCollector<T>.() -> Unit): SharedFlow<T> =
    SubscribedSharedFlow(this, action)

public fun <T> Flow<T>.sharedIn(
        scope: CoroutineScope,
        started: SharingStarted,
        replay: Int = 0
    ): SharedFlow<T> {
    // The same replay value sizes the extra buffer and the MutableSharedFlow's replay.
    val config = resolveChannelConfig(replay)
    val shared = MutableSharedFlow<T>(replay, config.extraBufferCapacity, config.onBufferOverflow)
    val job = scope.launchSharing(config.context, config.upstream, shared, started, NO_VALUE)
    return ReadonlySharedFlow(shared, job)
}

public fun <T> Flow<T>.stateIn(
        scope: CoroutineScope,
        started: SharingStarted,
        initialValue: T
    ): StateFlow<T> {
    // A state flow holds one value, so replay 1 is used; only the config's upstream and context
    // apply here.
    val config = resolveChannelConfig(1)
    val state = MutableStateFlow(initialValue)
    // Passing the initial value makes STOP_AND_RESET_REPLAY_CACHE put it back into the state.
    val job = scope.launchSharing(config.context, config.upstream, state, started, initialValue)
    return ReadonlyStateFlow(state, job)
}
