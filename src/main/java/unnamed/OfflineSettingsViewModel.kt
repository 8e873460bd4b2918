package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The offline settings: whether offline downloads may use cellular (metered) data. The offline
 * preparation reads the same setting from UserPreferencesStore when it is queued.
 */
open class OfflineSettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = UserPreferencesStore(application)

    /** False (Wi-Fi only) until the saved setting has been read. */
    val downloadOverCellular: StateFlow<Boolean> =
        preferences.observeDownloadOverMeteredNetwork().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setDownloadOverCellular(allowed: Boolean) {
        viewModelScope.launch { preferences.setAllowDownloadOverMeteredNetwork(allowed) }
    }
}
