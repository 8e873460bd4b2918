package unnamed

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Tells Crashlytics who runs which build, so that its reports can be matched to both. */
object Diagnostics {
    fun setUser(user: FirebaseUser?, versionCode: Int, versionName: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Nobody signed in: the reports carry no user id.
        crashlytics.setUserId(user?.uid ?: "")
        crashlytics.setCustomKey("versionCode", versionCode)
        crashlytics.setCustomKey("versionName", versionName)
    }
}
