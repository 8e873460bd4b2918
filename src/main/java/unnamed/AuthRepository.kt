package unnamed

import android.net.Uri
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

/**
 * Carries Firebase's auth state into the session MainActivity's auth-state listener reports to.
 */
class AuthRepository {
    /**
     * Signed out (null) clears the session. A user is set with the designerId claim of its token,
     * null for a knitter; false reuses the cached token unless it has expired.
     */
    suspend fun onUserChanged(user: FirebaseUser?) {
        if (user == null) {
            UserSession.setUser(null)
            return
        }
        val designerId = user.getIdToken(false).await().claims["designerId"] as String?
        UserSession.setUser(SignedInUser(user.uid, user.email, designerId))
    }

    // The last sign-in link the app was opened with, until the main content follows it.
    private val pendingLink = MutableStateFlow<Uri?>(null)

    fun pendingLinks(): Flow<Uri?> = pendingLink

    /** Keeps a sign-in link the app was opened with; the main content opens its screen. */
    fun handleLink(link: Uri) {
        pendingLink.value = link
    }

    /** Forgets the pending link once the main content has followed it. */
    fun clearLink() { pendingLink.value = null }
}
