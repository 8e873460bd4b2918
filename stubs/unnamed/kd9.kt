// Stand-in for the R8 names kd9 and jd9 of OfflineHelpScreen and its toggle: the offline settings
// view model (getState, f) and its screen state (a = download over cellular allowed).
package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class kd9(application: Application) : OfflineSettingsViewModel(application) {
    private val state: StateFlow<jd9> =
        downloadOverCellular.map { jd9(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, jd9(false))

    fun getState(): StateFlow<jd9> = state

    /** The toggle passes the signed-in user's id; the setting is the device's, whoever is signed in. */
    fun f(context: Context, userId: String, allowed: Boolean) = setDownloadOverCellular(allowed)
}

class jd9(private val downloadOverCellular: Boolean) {
    fun a(): Boolean = downloadOverCellular
}
