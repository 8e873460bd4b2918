package unnamed

import com.google.firebase.auth.FirebaseAuth

/** The signed-in session as a whole: Firebase's user and the user the app holds. */
object AuthSession {
    /** Signs out of Firebase and forgets the user, so the app shows nobody signed in. */
    fun clear() {
        FirebaseAuth.getInstance().signOut()
        UserSession.setUser(null)
    }
}
