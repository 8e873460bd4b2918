/*
 * Persists user settings in one Preferences DataStore file, reached through a Context extension
 * delegate declared on the companion. Getters take the first emission of dataStore.data, observers
 * return the mapped Flow, and setters write inside edit. Measurement settings, cached Plus
 * subscription state and needle grouping are stored as Gson JSON strings and decoded on every
 * read, with a missing or blank string falling back to a default or null. Set-valued keys hold
 * identifiers (downloaded projects, purchased patterns, users who gave PDF consent) and are
 * rewritten whole on each change. isFirstRun and shouldPromptForReview wrap their reads in
 * runBlocking.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.StoredNeedleGrouping
import no.velmetia.knit.models.NeedleType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class UserPreferencesStore(private val appContext: Context) {

    companion object {
        /** The user's units, read from the one store Koin holds (KnittingProjectViewModel's name). */
        suspend fun load(): MeasurementsState = MeasurementsSource.load()

        /**
         * Declaring the delegate once, in the companion, gives every UserPreferencesStore instance
         * the same DataStore for this file name, and DataStore allows only one active instance per
         * file in a process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "knit_user_preferences")

        /**
         * The string names are what is persisted on disk, so renaming one leaves values saved
         * under the old name unread.
         */
        val usersGivenPdfConsentKey = stringSetPreferencesKey("users_given_pdf_consent")
        val purchasedPatternIdsKey = stringSetPreferencesKey("purchased_patternids")
        val measurementSettingsKey = stringPreferencesKey("measurement_settings")
        val isFirstRunKey = booleanPreferencesKey("is_first_run")
        val hasDismissedSubscriptionsKey = booleanPreferencesKey("has_dismissed_subscriptions")
        /**
         * Holds a StoredNeedleGrouping serialized by Gson; it is read by getNeedleGrouping and
         * read and rewritten by setNeedleGrouping.
         */
        val grouping = stringPreferencesKey("needle_grouping_json")
        val localSubscriptionOverrideKey = booleanPreferencesKey("local_subscription_override")
        val lastVersionPromptedForReviewKey = stringPreferencesKey("last_version_prompted_for_review")
        val lastDatePromptedForReviewKey = stringPreferencesKey("last_date_prompted_for_review")
        val cachedPlusSubscriptionStateKey = stringPreferencesKey("cached_plus_subscription_state")
        val hasShownNotificationPermissionRationaleKey = booleanPreferencesKey("has_shown_notification_permission_rationale")
        val hasShownProjectSyncNotificationRationaleKey = booleanPreferencesKey("has_shown_project_sync_notification_rationale")
        val allowDownloadOverMeteredNetworkKey = booleanPreferencesKey("allow_download_over_metered_network")
        val downloadedProjectIdsKey = stringSetPreferencesKey("downloaded_project_ids")
        val hasShownPriceIncreaseNotifKey2025 = booleanPreferencesKey("has_shown_price_increase_notif_2025")
    }

    /**
     * Reads a single snapshot and returns MeasurementsState.default() when the key is absent or
     * blank; Gson throws on a string it cannot parse as JSON.
     */
    suspend fun getMeasurementSettings(): MeasurementsState = appContext.dataStore.data
        .map { prefs ->
            val raw = prefs[measurementSettingsKey]
            if (raw.isNullOrBlank()) MeasurementsState.default()
            else Gson().fromJson(raw, MeasurementsState::class.java)
        }
        .first()

    /**
     * Uses the same decoding as getMeasurementSettings but emits again on every change to the
     * store, so the two lambdas must stay in step.
     */
    fun observeMeasurementSettings(): Flow<MeasurementsState> = appContext.dataStore.data
        .map { prefs ->
            val raw = prefs[measurementSettingsKey]
            if (raw.isNullOrBlank()) MeasurementsState.default()
            else Gson().fromJson(raw, MeasurementsState::class.java)
        }


    /**
     * Replaces the whole stored JSON, so any field left unset in settings is lost rather than
     * merged.
     */
    suspend fun setMeasurementSettings(settings: MeasurementsState) {
        appContext.dataStore.edit { prefs ->
            prefs[measurementSettingsKey] = Gson().toJson(settings)
        }
    }

    /**
     * Returns null when the override was never set or has been cleared by
     * clearLocalSubscriptionOverride, which is distinct from a stored false.
     */
    suspend fun getLocalSubscriptionOverride(): Boolean? {
        return appContext.dataStore.data
            .map { it[localSubscriptionOverrideKey] }
            .first()
    }

    suspend fun setLocalSubscriptionOverride(enabled: Boolean) {
        appContext.dataStore.edit { prefs -> prefs[localSubscriptionOverrideKey] = enabled }
    }

    suspend fun setAllowDownloadOverMeteredNetwork(allow: Boolean) {
        appContext.dataStore.edit { prefs ->
            prefs[allowDownloadOverMeteredNetworkKey] = allow
        }
    }

    /**
     * Comparing with == true maps an absent key to false, so metered downloads stay off until
     * setAllowDownloadOverMeteredNetwork(true) runs.
     */
    fun observeDownloadOverMeteredNetwork(): Flow<Boolean> =
        appContext.dataStore.data.map { prefs ->
            prefs[allowDownloadOverMeteredNetworkKey] == true
        }

    suspend fun isDownloadOverMeteredNetworkAllowed(): Boolean {
        return observeDownloadOverMeteredNetwork().first()
    }

    suspend fun markFirstRunComplete() {
        appContext.dataStore.edit { prefs -> prefs[isFirstRunKey] = false }
    }

    /** True until markFirstRunComplete has run. */
    val isFirstLaunch: Flow<Boolean>
        get() = appContext.dataStore.data.map { prefs -> prefs[isFirstRunKey] ?: true }

    suspend fun setCachedPlusSubscriptionState(state: CachedPlusSubscriptionState) {
        appContext.dataStore.edit { prefs ->
            prefs[cachedPlusSubscriptionStateKey] = Gson().toJson(state)
        }
    }

    /**
     * A blank string is treated like a missing key and yields null, as does the state after
     * clearCachedPlusSubscriptionState.
     */
    suspend fun getCachedPlusSubscriptionState(): CachedPlusSubscriptionState? =
        appContext.dataStore.data.map { prefs ->
            prefs[cachedPlusSubscriptionStateKey]?.takeIf { it.isNotBlank() }
                ?.let { json -> Gson().fromJson(json, CachedPlusSubscriptionState::class.java) }
        }.first()

    fun observeDismissedSubscriptions(): Flow<Boolean> =
        appContext.dataStore.data.map { prefs -> prefs[hasDismissedSubscriptionsKey] ?: false }

    suspend fun dismissSubscriptions() {
        appContext.dataStore.edit { prefs -> prefs[hasDismissedSubscriptionsKey] = true }
    }

    suspend fun setNotificationRationaleShown(shown: Boolean = true) {
        appContext.dataStore.edit { prefs -> prefs[hasShownNotificationPermissionRationaleKey] = shown }
    }

    /**
     * Falls back to StoredNeedleGrouping.defaultGrouping when nothing has been stored yet.
     */
    suspend fun getNeedleGrouping(): StoredNeedleGrouping =
        appContext.dataStore.data.map { prefs ->
            val json = prefs[grouping]
            if (json.isNullOrBlank()) StoredNeedleGrouping.defaultGrouping
            else Gson().fromJson(json, StoredNeedleGrouping::class.java)
        }.first()

    suspend fun getDownloadedProjectIds(): Set<String> {
        return appContext.dataStore.data
            .map { prefs -> prefs[downloadedProjectIdsKey] }
            .first() ?: emptySet()
    }

    /**
     * The read-modify-write happens inside edit, which DataStore serializes, so two concurrent
     * adds cannot overwrite each other; adding an id already present leaves the set unchanged.
     */
    suspend fun addDownloadedProjectId(projectId: String) {
        appContext.dataStore.edit { prefs ->
            val current = prefs[downloadedProjectIdsKey]?.toMutableSet() ?: mutableSetOf()
            current.add(projectId)
            prefs[downloadedProjectIdsKey] = current
        }
    }

    /**
     * Removing an id that is absent still writes back the set, and an emptied set is stored as
     * empty rather than removed.
     */
    suspend fun removeDownloadedProjectId(projectId: String) {
        appContext.dataStore.edit { prefs ->
            val current = prefs[downloadedProjectIdsKey]?.toMutableSet() ?: mutableSetOf()
            current.remove(projectId)
            prefs[downloadedProjectIdsKey] = current
        }
    }

    suspend fun getHasShownPriceIncreaseNotif(): Boolean { return appContext.dataStore.data.map { prefs -> prefs[hasShownPriceIncreaseNotifKey2025] ?: false }.first() }

    suspend fun setPriceIncreaseNotifShown(shown: Boolean) {
        appContext.dataStore.edit { prefs -> prefs[hasShownPriceIncreaseNotifKey2025] = shown }
    }

    suspend fun clearCachedPlusSubscriptionState() {
        appContext.dataStore.edit { prefs -> prefs.remove(cachedPlusSubscriptionStateKey) }
    }

    /**
     * Resets downloaded project ids, the dismissed-subscriptions flag and purchased pattern ids;
     * measurement settings, the first-run flag, review prompt data and PDF consent are kept.
     */
    suspend fun clearUserData() {
        clearPurchasedPatternIds()
        clearDownloadedProjectIds()
        clearDismissedSubscriptions()
        clearPurchasedPatternIds()
    }

    suspend fun clearDownloadedProjectIds() { appContext.dataStore.edit { prefs -> prefs.remove(downloadedProjectIdsKey) } }
    suspend fun clearDismissedSubscriptions() { appContext.dataStore.edit { prefs -> prefs.remove(hasDismissedSubscriptionsKey) } }
    /**
     * Stores an empty set instead of removing the key, unlike the other clear methods.
     */
    suspend fun clearPurchasedPatternIds() { appContext.dataStore.edit { prefs -> prefs[purchasedPatternIdsKey] = emptySet() } }
    suspend fun clearLocalSubscriptionOverride() { appContext.dataStore.edit { prefs -> prefs.remove(localSubscriptionOverrideKey) } }

    /**
     * Blocks the calling thread until the first snapshot is read; it uses the same default of true
     * as isFirstLaunch.
     */
    fun isFirstRun(): Boolean = runBlocking { appContext.dataStore.data.map { it[isFirstRunKey] ?: true }.first() }

    /**
     * Decodes the current grouping, or the default, and changes only one entry: with two types
     * mapped, setting a third adds a third entry, while setting an existing type replaces just its
     * sort key.
     */
    suspend fun setNeedleGrouping(type: NeedleType, sortKey: NeedleSortKey) {
        appContext.dataStore.edit { prefs ->
            val json = prefs[grouping]
            val stored = if (json.isNullOrBlank()) StoredNeedleGrouping.defaultGrouping
            else Gson().fromJson(json, StoredNeedleGrouping::class.java)
            val mutable = stored.grouping.toMutableMap().apply { set(type, sortKey) }
            prefs[grouping] = Gson().toJson(stored.copy(grouping = mutable))
        }
    }

    /**
     * Consent is tracked per user id, so a new user id observes false until addUserGivenPdfConsent
     * stores it.
     */
    fun observePdfConsentGiven(userId: String): Flow<Boolean> =
        appContext.dataStore.data.map { prefs -> prefs[usersGivenPdfConsentKey].orEmpty().contains(userId) }

    /**
     * Set addition ignores an id that is already present, so repeated calls leave one entry.
     */
    suspend fun addUserGivenPdfConsent(userId: String) {
        appContext.dataStore.edit { prefs ->
            val current = prefs[usersGivenPdfConsentKey].orEmpty()
            prefs[usersGivenPdfConsentKey] = current + userId
        }
    }

    // Prompt again on a new app version or once 45 days have passed since the last prompt.
    fun shouldPromptForReview(): Boolean = runBlocking {
        appContext.dataStore.data
            .map { prefs ->
                val mostRecentDate = prefs[lastDatePromptedForReviewKey]
                val mostRecentVersion = prefs[lastVersionPromptedForReviewKey]

                // Parses the yyyyMMdd string written by markReviewPrompted; a prompt 50 days ago
                // is before today minus 45 and gives true, one 45 days ago does not, and a missing
                // date gives false.
                val twoMonthsLater = mostRecentDate
                    ?.let { dateString -> LocalDate.parse(dateString, DateTimeFormatter.BASIC_ISO_DATE) }
                    ?.isBefore(LocalDate.now().minusDays(45)) ?: false

                // When no version has been stored it is null, which never equals the current
                // version name, so a user who was never prompted gets true.
                mostRecentVersion != AppVersion.versionName() || twoMonthsLater
            }
            .first()
    }


    /**
     * Writes the date and the version in two separate edits, both of which shouldPromptForReview
     * reads, using the same date format that it parses.
     */
    suspend fun markReviewPrompted() {
        appContext.dataStore.edit { prefs -> prefs[lastDatePromptedForReviewKey] = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) }
        appContext.dataStore.edit { prefs -> prefs[lastVersionPromptedForReviewKey] = AppVersion.versionName() }
    }

}
