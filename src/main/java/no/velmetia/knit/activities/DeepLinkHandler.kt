/*
 * Reads the dynamic link carried by the activity's launch intent and acts on it once the
 * asynchronous lookup completes. On success, the link data, which may be null, goes to
 * handleDeepLink, which either records an analytics source or navigates. On failure, the exception
 * is logged and recorded in Crashlytics. Both listeners are registered with the activity, so they
 * are tied to its lifecycle.
 */
package no.velmetia.knit.activities

import androidx.navigation.NavHostController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import no.velmetia.knit.KnitAnalytics
import unnamed.Logger2

suspend fun deepLinkHandler (
    mainActivity: MainActivity,
    navController: NavHostController
) {
    Firebase.dynamicLinks
        .getDynamicLink(mainActivity.intent)
        .addOnSuccessListener(
            mainActivity
        ) { pendingDynamicLinkData: PendingDynamicLinkData? ->
            handleDeepLink(navController, pendingDynamicLinkData)
        }
        .addOnFailureListener(mainActivity) { e: Exception ->
            reportDeepLinkError(e)
        }
}

private fun handleDeepLink(
    navController: NavHostController,
    pendingDynamicLinkData: PendingDynamicLinkData?
) {
    pendingDynamicLinkData?.link?.let { uri ->
        if (uri.toString().contains("source-")) {
            val stringUri = uri.toString()
            try {
                // Seven is the length of "source-", so the value starts right after the first
                // marker. For a link ending in "/source-mail?x=1", the value is "mail?x=1".
                val keyword: Int = stringUri.indexOf("source-") + 7
                val value: String = stringUri.substring(keyword)
                KnitAnalytics.track(KnitAnalytics.Source.fromValue(value))
            } catch (indexException: IndexOutOfBoundsException) {
                Logger2.warn(indexException)
            }
        } else {
            // Links without the marker are passed to navigation when the graph can handle them.
            if (navController.graph.hasDeepLink(uri)) {
                navController.navigate(uri)
            }
        }
    }
}

private fun reportDeepLinkError(e: Exception) {
    Logger2.error(e, "Unable to handle deeplink")
    FirebaseCrashlytics.getInstance().recordException(e)
}
