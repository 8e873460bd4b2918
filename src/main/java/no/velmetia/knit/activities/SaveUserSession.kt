/*
 * Records a signed-in Firebase user in AppState, first without and then with a designer id.
 * requestSessionForUser stores the uid and email right away, asks for an ID token and runs
 * checkPlusAndDownloadOf. When the token arrives, saveUserSession stores the user again with the
 * designerId claim, so whichever setUser call runs last decides the stored id. A null user only
 * clears loading.
 */
package no.velmetia.knit.activities

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import unnamed.AppLog
import unnamed.AppState
import unnamed.UserState

inline fun saveUserSession(user: FirebaseUser, result: GetTokenResult) {
    AppLog.info("🤖 Got idToken!")

    // An absent claim and a claim mapped to null both give a null shop.
    val shop = if (result.claims.containsKey("designerId")) {
        result.claims["designerId"] as String?
    } else null

    AppState.setUser(
        UserState(
            user.uid,
            user.email,
            shop
        )
    )
}

suspend inline fun requestSessionForUser(
    user: FirebaseUser?,
    activity: MainActivity
) {
    try {
        if (user != null) {
            AppLog.info("🤖 Requesting idToken...")
            user.getIdToken(false)
                .addOnSuccessListener { result: GetTokenResult ->
                    saveUserSession(user, result)
                }

            AppLog.info("🤖 Setting user app state...")
            AppState.setUser(
                UserState(
                    user.uid,
                    user.email,
                    null
                )
            )

            checkPlusAndDownloadOf(activity, user.uid)
        } else {
            AppState.setLoading(false)
        }
    } catch (e: Exception) {
        AppLog.error(e)
    }
}
