package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Hands out the app's shared state holders. */
object StateHolderFactory {
    /** The holder of the signed-in user (UserSession's), typed as the caller names the user. */
    @Suppress("UNCHECKED_CAST")
    fun <T : User?> create(): StateFlow<T> = UserSession.user as StateFlow<T>

    /** The same holder under the name the PDF folder screen takes it by. */
    fun provideUserState(): StateFlow<User?> = UserSession.user
}
