package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The signed-in user: the Firebase uid and email, and the designerId claim (null for a knitter). */
data class UserState(val uid: String, val email: String?, val designerId: String?) {
    // The uid under the name the storage screen reads it by.
    val id: String get() = uid
}

typealias SignedInUser = UserState

/**
 * Who is signed in, and whether the sign-in is still being worked out. Nobody is signed in at
 * start, and loading lasts until a user is set or the start finds nobody to sign in.
 */
object UserSession {
    private val mutableUser = MutableStateFlow<UserState?>(null)
    private val mutableLoading = MutableStateFlow(true)
    private val mutableOffline = MutableStateFlow(false)

    val user: StateFlow<UserState?> = mutableUser.asStateFlow()
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    val isLoadingUser: StateFlow<Boolean> get() = loading

    /** Whether the app works without a connection; nothing reports one yet, so it stays false. */
    val isOffline: StateFlow<Boolean> = mutableOffline.asStateFlow()

    // The user under the names the screens read it by.
    val currentUser: StateFlow<UserState?> get() = user
    val userState: StateFlow<UserState?> get() = user
    val userFlow: StateFlow<UserState?> get() = user
    fun userDetails(): StateFlow<UserState?> = user

    fun setUser(user: UserState?) {
        mutableUser.value = user
        mutableLoading.value = false
    }

    fun setSignedInUser(user: SignedInUser) = setUser(user)

    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }
}

typealias AppState = UserSession

typealias UserManager = UserSession
