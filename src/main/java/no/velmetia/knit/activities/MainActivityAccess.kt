package no.velmetia.knit.activities

import androidx.compose.runtime.State
import org.koin.android.ext.android.get
import unnamed.CounterListState
import unnamed.SyncManager
import unnamed.UserState

// What the activity's coroutine and handler files read, under the names they call it by.

// The signed-in user that a collected user state holds; null when nobody is signed in.
internal fun State<*>.userStateOf(): UserState? = value as UserState?

// The app language that the shop config and the pattern-language filter follow.
internal fun getSubscriptionStoreOf(activity: MainActivity): CounterListState = activity.languageManager

// The app's one sync manager, the one the activity's network callback updates.
internal fun getSyncManagerOf(activity: MainActivity): SyncManager = activity.get()

// Public: requestSessionForUser, an inline function, calls it.
fun checkPlusAndDownloadOf(activity: MainActivity, userId: String) {
    activity.checkPlusAndDownloadOf(userId)
}
