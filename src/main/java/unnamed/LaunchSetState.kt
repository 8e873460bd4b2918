package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Changes the state in a coroutine of [scope]; returns at once (as reduceInScope does). */
fun <S : Any> StateViewModel<S>.launchSetState(scope: CoroutineScope, reducer: S.() -> S) {
    scope.launch { reduce(reducer) }
}
