package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KProperty1

/**
 * StateViewModel = Redux/UDF-style state container
 *
 * Key notion:
 *  - Single immutable state object S
 *  - All state changes go through reduce { }
 *  - State exposed as StateFlow
 *  - use select(State::property) - for granular collection
 *  - use collectAndReduce for automatically applying reducers
 */
abstract class StateViewModel<S : Any>(initialState: S) : BaseViewModel() {
    // --- The one and only state holder -------------------------------------
    private val mutableState: MutableStateFlow<S> =
        MutableStateFlow(initialState)

    private val mutex = Mutex()

    // Expose read-only state for collectors
    val state: StateFlow<S> = mutableState

    // --- The only way to change state --------------------------------------
    suspend fun reduce(reducer: (S) -> S) {
        // The lock makes each read-modify-write whole, so two concurrent reducers cannot both read
        // the same old state and lose one update.
        mutex.withLock {
            mutableState.value = reducer(mutableState.value)
        }
    }

    // The name the view models that came from a generic BaseViewModel change their state by.
    suspend fun setState(reducer: S.() -> S) = reduce(reducer)
    // The name PdfDownloader changes its state by.
    suspend fun updateState(reducer: S.() -> S) = reduce(reducer)
    // The name ProjectStateCollector calls reduce by.
    suspend fun setStateSuspend(reducer: S.() -> S) = reduce(reducer)

    suspend fun <T> collectAndReduce(
        flow: Flow<T>,
        reducer: S.(T) -> S
    ) {
        // Suspends until the flow completes, reducing each event in arrival order.
        flow.collect { event ->
            reduce { it.reducer(event) }
        }
    }

    fun currentState(): S = mutableState.value

    // Launches reduce in this scope
    fun CoroutineScope.reduceInScope(reducer: S.() -> S) {
        // Returns at once; the state changes later, when the launched coroutine runs.
        launch { reduce(reducer) }
    }

    /**
     * Projects a property of the state as a `Flow<T>` that only emits when the value changes.
     */
    fun <T> select(prop1: KProperty1<S, T>): Flow<T> {
        // Compares with equals, so a new state with the same property value emits nothing.
        return PropertyMappingFlow(mutableState, prop1).distinctUntilChanged()
    }

    /** The same for a value computed from the state. */
    fun <T> select(selector: (S) -> T): Flow<T> = mutableState.map(selector).distinctUntilChanged()
}
