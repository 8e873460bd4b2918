package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The connection as the projects screens read it: ConnectivityObserver's status. */
data class ConnectivityState(val status: ConnectionStatus) {
    val isConnected: Boolean get() = status == ConnectionStatus.Available
    val isOffline: Boolean get() = !isConnected
}

/** ConnectivityObserver's status as a ConnectivityState, followed as long as the app runs. */
object ConnectivityMonitor {
    val state: StateFlow<ConnectivityState> = ConnectivityObserver.status()
        .map { ConnectivityState(it) }
        .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, ConnectivityState(ConnectivityObserver.status().value))
}

/**
 * The connection for the screens below the app root. Where nothing provides it, it is the
 * monitor's state when first read.
 */
val LocalConnectivityState: ProvidableCompositionLocal<ConnectivityState> =
    compositionLocalOf { ConnectivityMonitor.state.value }
