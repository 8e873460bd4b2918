/*
 * Keeps an EntranceState in step with Firebase Remote Config, reading the store-entrance flag and
 * the minimum required Android version code. Construction sets a 10-second minimum fetch interval
 * and XML defaults, then starts a background fetch-and-activate; updateEntranceState repeats that
 * fetch on demand. Both paths go through applyRemoteConfig, where a non-null companion flag
 * outranks the remote boolean.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException
import no.velmetia.knit.exceptions.FirebaseRemoteConfigFailure

class RemoteConfigViewModel : StateViewModel<EntranceState>(EntranceState()) {

    companion object {
        /**
         * Process-wide override shared by every instance; while null, the remote
         * KNIT_STORE_ENTRANCE value decides the entrance.
         */
        var storedEntranceFlag: Boolean? = null

        /** Opens or closes the store for the rest of the process, whatever remote config says. */
        fun setStoreOpen(open: Boolean) { storedEntranceFlag = open }
    }

    private val remoteConfig = Firebase.remoteConfig
    init {
        try {
            val seconds: Long = 10
            // Fetches made within 10 seconds of the last successful one are served from Firebase's
            // cache.
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = seconds })
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val task = remoteConfig.fetchAndActivate()
                    task.await()
                    applyRemoteConfig()
                }
                catch (e: FirebaseRemoteConfigException) {
                    Logger2.warn("Could not fetch remote config")
                }
                catch (e: CancellationException) { Logger2.warn(e) }
                catch (e: Exception) {
                    Logger2.error(e)
                    FirebaseCrashlytics.getInstance().recordException(FirebaseRemoteConfigFailure("Error when fetching and activating remote config.", e))
                }
            }
        }
        catch (e: Exception) {
            Logger2.error(e)
            FirebaseCrashlytics.getInstance().recordException(FirebaseRemoteConfigFailure("Error when fetching and activating remote config.", e))
        }
    }

    fun updateEntranceState() {
        // On failure, fall back to the stored entrance flag, or enable the entrance if none is stored.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val task = remoteConfig.fetchAndActivate()
                task.await()
                applyRemoteConfig()
            }
            catch (e: Exception) {
                Logger2.error(e)
                FirebaseCrashlytics.getInstance().recordException(FirebaseRemoteConfigFailure("Error when fetching and activating remote config.", e))
                setState { copy(isStoreEntrance = storedEntranceFlag ?: true) }
            }
        }
    }

    private suspend fun applyRemoteConfig() {
        // Example: storedEntranceFlag false with remote true gives isStoreEntrance false; the
        // version code always comes from remote config or its defaults.
        setState { copy(
            isStoreEntrance = storedEntranceFlag ?: remoteConfig.getBoolean("KNIT_STORE_ENTRANCE"),
            minimumRequiredVersionCode = remoteConfig.getLong("MINIMUM_REQUIRED_VERSION_CODE_ANDROID")
        ) }
    }
}
