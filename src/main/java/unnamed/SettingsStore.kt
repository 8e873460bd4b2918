package unnamed

/**
 * The settings MainActivity reads before it enqueues offline work; they are kept in the app's
 * preferences store.
 */
class SettingsStore(private val preferences: UserPreferencesStore) {
    suspend fun isMeteredNetworkAllowed(): Boolean = preferences.isDownloadOverMeteredNetworkAllowed()
}
