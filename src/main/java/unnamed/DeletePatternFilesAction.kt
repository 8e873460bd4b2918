/*
 * Deletes a pattern file from a project's Patterns folder in Firebase Storage, then tries to
 * delete the matching file whose name adds the -ANNOTATIONS suffix.
 */
package unnamed

import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import kotlin.Unit

internal suspend fun deletePatternFilesAction(
    userId: String,
    projectId: String,
    metaData: StorageFileMetadata
) : FirebaseResult.Success<Unit> {
    // The main delete has no guard, so if it fails the exception propagates and the annotations
    // delete never runs.
    FirebaseStorage.getInstance().reference
        .child("Users")
        .child(userId)
        .child("Projects")
        .child(projectId)
        .child("Patterns")
        .child(metaData.fileName)
        .delete().await()
    // For fileName pattern.pdf this targets pattern.pdf-ANNOTATIONS, and the call returns Success
    // whether or not that delete works.
    try {
        FirebaseStorage.getInstance().reference
            .child("Users")
            .child(userId)
            .child("Projects")
            .child(projectId)
            .child("Patterns")
            .child(metaData.fileName + "-ANNOTATIONS")
            .delete().await()
    } catch (e: Exception) {
        // Failures while deleting the annotations file are ignored
    }
    return FirebaseResult.Success(Unit)
}
