package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a handled failure to Crashlytics. */
object ErrorReporter {
    fun report(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
