/*
 * Marks the app as loading, suspends until Firebase signs in with the credential, then hands the
 * result to the callback; a failed sign-in throws from await and skips the callback.
 */
package no.velmetia.knit.activities

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import unnamed.AppState

suspend inline fun signInWithFirebaseCredential(
    credential: AuthCredential,
    callback: (AuthResult) -> Unit
) {
    AppState.setLoading(true)
    val auth = Firebase.auth
    val authResult = auth.signInWithCredential(credential).await()
    callback(authResult)
}
