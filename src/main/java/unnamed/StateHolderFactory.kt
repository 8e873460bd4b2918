package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Hands out the app's shared state holders. */
object StateHolderFactory {
    /** The holder of the signed-in user (UserSession's), typed as the caller names the user. */
    @Suppress("UNCHECKED_CAST")
    fun <T : User?> create(): StateFlow<T> = UserSession.user as StateFlow<T>

    /** The same holder under the name the PDF folder screen takes it by. */
    fun provideUserState(): StateFlow<User?> = UserSession.user

    /** The signed-in user as a KnitUser (null when nobody is signed in), following UserSession's. */
    fun userFlow(): StateFlow<KnitUser?> = knitUser

    private val knitUser: StateFlow<KnitUser?> by lazy {
        UserSession.user
            .map { user -> user?.let { KnitUser(it.uid, it.email, it.designerId) } }
            .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, UserSession.user.value?.let { KnitUser(it.uid, it.email, it.designerId) })
    }

    /** userFlow's holder under the name the needle quantity sheet reads it by. */
    val currentUser: StateFlow<KnitUser?> get() = knitUser
}
