package unnamed

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** What MainActivity learns about the device and the signed-in user. */
object AppEnvironment {
    private var navigationBarHeight = 0

    /** The system navigation bar's height in pixels (0 when the platform has none). */
    fun setNavigationBarHeight(height: Int) {
        navigationBarHeight = height
    }

    /** Names the signed-in user and the app version in crash reports. */
    fun registerUser(user: FirebaseUser, versionCode: Int, versionName: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId(user.uid)
        crashlytics.setCustomKey("versionCode", versionCode)
        crashlytics.setCustomKey("versionName", versionName)
    }
}
