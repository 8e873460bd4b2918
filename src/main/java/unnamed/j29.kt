package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The network view model ProvideLocalNetworkState collects (R8 name): e() is ConnectivityObserver's status as NetworkState. */
class j29 : ViewModel() {
    private val state = ConnectivityObserver.status().map { NetworkState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, NetworkState(ConnectivityObserver.status().value))

    fun e(): StateFlow<NetworkState> = state
}
