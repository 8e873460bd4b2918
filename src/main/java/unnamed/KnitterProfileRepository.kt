package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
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
}
