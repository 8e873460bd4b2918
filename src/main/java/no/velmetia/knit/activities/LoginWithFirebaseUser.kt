/*
 * Logs the activity in as the given Firebase user. Any exception is recorded to Crashlytics
 * wrapped in a SignInWithAppleFailure and logged as a warning, and then the back stack is popped
 * so the user leaves the current screen.
 */
package no.velmetia.knit.activities

import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import no.velmetia.knit.exceptions.SignInWithAppleFailure
import unnamed.AppLog

suspend inline fun loginWithFirebaseUserOrReport(
    activity: MainActivity,
    user: FirebaseUser,
    navController: NavHostController
) {
    try {
        activity.loginWithFirebaseUserOf(user, navController)
    } catch (e: Exception) {
        FirebaseCrashlytics
            .getInstance()
            .recordException(
                SignInWithAppleFailure(
                    "Sign in with Apple failed. May be due to cancellation by user",
                    e
                )
            )

        AppLog.warn(
            e,
            "User authorization failed. Cancelled by user?"
        )
        navController.popBackStack()
    }
}
