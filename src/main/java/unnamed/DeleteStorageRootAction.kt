/*
 * Deletes the Firebase Storage reference that nukeDelegate returns when given the bucket root, so
 * the caller picks the path. A failure is thrown by await.
 */
package unnamed

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.FirebaseResult
import kotlin.Unit

internal suspend fun deleteStorageRootAction(
    nukeDelegate: (StorageReference) -> StorageReference
): FirebaseResult.Success<Unit> {
    val root = FirebaseStorage.getInstance().reference
    nukeDelegate(root).delete().await()
    return FirebaseResult.Success(Unit)
}
