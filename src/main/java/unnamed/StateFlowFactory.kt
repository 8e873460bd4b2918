package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The mutable state a view model holds; the screens read it through asUiStateFlow. */
object StateFlowFactory {
    fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}

/** The read-only face of a view model's state. */
fun <T> MutableStateFlow<T>.asUiStateFlow(): StateFlow<T> = asStateFlow()
