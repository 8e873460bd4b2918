/*
 * Clears stored user data through the preferences store, and does nothing else.
 */
package no.velmetia.knit.activities

import unnamed.UserPreferencesStore

suspend fun viewModelRefreshCoroutine(
    prefs: UserPreferencesStore
) {
    prefs.clearUserData()
}
