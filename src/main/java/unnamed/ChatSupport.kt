package unnamed

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

/** Support chat in the Intercom messenger, which KnitApp initialises. */
object ChatSupport {
    /**
     * Opens the messenger as the signed-in user (by uid and email), so support sees who writes;
     * with nobody signed in the conversation is anonymous.
     */
    fun show() {
        val user = UserSession.user.value
        if (user != null) {
            val registration = Registration.create().withUserId(user.uid)
            user.email?.let { registration.withEmail(it) }
            Intercom.client().loginIdentifiedUser(registration)
        } else {
            Intercom.client().loginUnidentifiedUser()
        }
        Intercom.client().present()
    }
}
