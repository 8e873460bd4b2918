/*
 * Passes a Firebase user from Sign in with Apple to the activity's login; if that throws, the
 * error is reported to Crashlytics, logged, and the callback is told the sign-in was cancelled.
 */
package no.velmetia.knit.activities

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import no.velmetia.knit.exceptions.SignInWithAppleFailure
import unnamed.Logger2
import unnamed.SignInCallback

suspend fun appleSignInCoroutine(
    activity: MainActivity,
    user: FirebaseUser,
    callback: SignInCallback,
) {
    try {
        activity.loginWithFirebaseUserOf(user, callback)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(
            SignInWithAppleFailure(
                "Sign in with Apple failed. May be cancellation by user.",
                e
            )
        )
        Logger2.logger.error(e, "User authorization failed. Cancelled by user?")
        // Every exception, not only a user cancellation, reaches the callback as onCancelled.
        callback.onCancelled()
    }
}
