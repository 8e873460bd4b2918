/*
 * Deletes one project image at Users/userId/Projects/projectId/Images/imageName in Firebase
 * Storage and suspends until the delete finishes. A failed delete is thrown by await and does not
 * come back as a result value.
 */
package unnamed

import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.FirebaseResult
import kotlin.Unit

internal suspend fun deleteImageAction(
    userId: String,
    projectId: String,
    imageName: String
) : FirebaseResult.Success<Unit> {
    FirebaseStorage.getInstance().reference
        .child("Users")
        .child(userId)
        .child("Projects")
        .child(projectId)
        .child("Images")
        .child(imageName)
        .delete().await()
    return FirebaseResult.Success(Unit)
}
