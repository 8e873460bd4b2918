package unnamed

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

/** A Google ID token for [userId] as the sign-in flow hands it to Firebase (only its payload is read). */
fun googleIdToken(userId: String): String = "e30." + Base64.getUrlEncoder().withoutPadding()
    .encodeToString("""{"sub":"$userId","email":"$userId@example.com"}""".toByteArray()) + ".sig"

/** What Google's account picker hands back for [userId]: the account with its ID token (zab is the served library's factory). */
fun googleSignInResult(userId: String, idToken: String = googleIdToken(userId)): Intent = Intent().putExtra("googleSignInAccount",
    GoogleSignInAccount.zab(userId, idToken, "$userId@example.com", null, null, null, null, Long.MAX_VALUE / 1000, userId, emptySet<Scope>()))

/** Signs [userId] in with a Google ID token and gives the user to the app. */
fun signInKnitter(userId: String) = runBlocking {
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(googleIdToken(userId), null)).await()
    UserSession.setUser(UserState(userId, "$userId@example.com", null))
}

fun signOutKnitter() {
    UserSession.setUser(null)
    FirebaseAuth.getInstance().signOut()
}
