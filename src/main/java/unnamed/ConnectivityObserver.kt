package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The connection status the screens observe. SyncManager sets it from MainActivity's network
 * callbacks; it reads Unavailable until the first check.
 */
object ConnectivityObserver {
    private val state = MutableStateFlow(ConnectionStatus.Unavailable)

    fun status(): StateFlow<ConnectionStatus> = state

    internal fun update(status: ConnectionStatus) {
        state.value = status
    }
}
