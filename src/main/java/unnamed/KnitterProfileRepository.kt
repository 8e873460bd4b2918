package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnitterProfile

/** The knitter's profile, kept on the user's document (Users/{userId}). */
object KnitterProfileRepository {
    private fun userDocument(userId: String): DocumentReference =
        FirebaseFirestore.getInstance().collection("Users").document(userId)

    /** Null when the user has no document yet, as after a first sign-in. */
    suspend fun getProfile(userId: String): KnitterProfile? {
        val document = userDocument(userId).get().await()
        return if (document.exists()) KnitterProfile.knitterProfileMapper(document) else null
    }

    /** Saves the display name, creating the user's document when there is none. */
    suspend fun setDisplayName(userId: String, displayName: String) {
        val document = userDocument(userId)
        if (document.get().await().exists()) {
            document.update("displayName", displayName).await()
        } else {
            document.set(mapOf("displayName" to displayName)).await()
        }
    }

    /**
     * The profile on every change of the user's document: Loading first, then Success (an empty
     * profile while there is no document yet) or Error.
     */
    fun observeProfile(userId: String): Flow<FirebaseResult<KnitterProfile>> = callbackFlow {
        trySend(FirebaseResult.Loading)
        val registration = userDocument(userId).addSnapshotListener { document, error ->
            if (error != null) {
                trySend(FirebaseResult.Error(error))
            } else if (document != null) {
                trySend(FirebaseResult.Success(KnitterProfile.knitterProfileMapper(document)))
            }
        }
        awaitClose { registration.remove() }
    }

    // The name PdfViewerViewModel observes the profile by.
    fun getFilesFlow(userId: String): Flow<FirebaseResult<KnitterProfile>> = observeProfile(userId)
}
