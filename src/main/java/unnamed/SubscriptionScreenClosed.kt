package unnamed

import android.content.Context

/** The paywall was closed without buying: remembered, so the app can tell the user Plus waits. */
suspend fun onSubscriptionScreenClosed(context: Context) {
    UserPreferencesStore(context.applicationContext).dismissSubscriptions()
}
