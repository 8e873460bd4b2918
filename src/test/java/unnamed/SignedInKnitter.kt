package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

/** Signs [userId] in with a Google ID token as the sign-in flow hands it to Firebase (only its payload is read) and gives the user to the app. */
fun signInKnitter(userId: String) = runBlocking {
    val token = "e30." + Base64.getUrlEncoder().withoutPadding()
        .encodeToString("""{"sub":"$userId","email":"$userId@example.com"}""".toByteArray()) + ".sig"
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await()
    UserSession.setUser(UserState(userId, "$userId@example.com", null))
}

fun signOutKnitter() {
    UserSession.setUser(null)
    FirebaseAuth.getInstance().signOut()
}
