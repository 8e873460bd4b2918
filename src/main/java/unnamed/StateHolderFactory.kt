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

    /** The signed-in user as the Java files' KnitUser, following UserSession's. */
    val currentUser: StateFlow<KnitUser?> = UserSession.user
        .map { user -> user?.let { KnitUser(it.uid, it.email, it.designerId) } }
        .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, null)
}
