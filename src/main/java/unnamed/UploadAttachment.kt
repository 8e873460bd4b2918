package unnamed

import android.content.Context
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.StorageFileMetadata
import kotlin.Unit

/**
 * KnittingProjectViewModel's writes of a project and its files, each handed on to
 * KnittingRepository.
 */
object UploadAttachment {
    // The counters are stored with the project.
    fun savePhotos(userId: String, projectId: String, counters: List<Counter>) =
        KnittingRepository.updateProjectCounters(userId, projectId, counters)

    // A pattern file not uploaded yet (no url) is compressed, uploaded and set on the project; one
    // the form's pick already uploaded is passed on as it is. Returns the stored metadata.
    suspend fun uploadAttachment(context: Context, userId: String, projectId: String, attachment: StorageFileMetadata): StorageFileMetadata =
        KnittingRepository.getPhotoAttachmentMetaData(context, userId, projectId, attachment, reupload = attachment.url == null)

    // A new draft gets its document, and so its id.
    fun createDraftId(project: KnittingProject, userId: String): String =
        KnittingRepository.createProject(project, userId)

    // Removes the pattern file from Storage, where compressAndUploadFile put it.
    suspend fun deleteAttachment(userId: String, projectId: String, attachment: StorageFileMetadata): FirebaseResult<Unit> = try {
        KnittingRepository.deleteFromStorage {
            it.child("Users").child(userId).child("Projects").child(projectId).child("Patterns").child(attachment.fileName)
        }
        FirebaseResult.Success(Unit)
    } catch (e: Exception) {
        FirebaseResult.Error(e)
    }

    fun saveProject(
        userId: String,
        projectId: String,
        project: KnittingProject,
        projectNeedles: List<ProjectNeedle>,
        needles: List<Needle>,
        measurementsState: MeasurementsState,
    ) = KnittingRepository.saveProject(userId, projectId, project, projectNeedles, needles, measurementsState)

    fun updatePhotoOrder(userId: String, projectId: String, photos: List<StorageFileMetadata>) =
        KnittingRepository.updateProjectPhotos(userId, projectId, photos)
}

/** Local copies of pattern files, in the app's documents folder (see compressAndUploadFile). */
object LocalFileStorage {
    fun delete(context: Context, fileName: String): Boolean =
        java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), fileName).delete()
}

/** The name of an attachment's local copy. */
fun localFileName(attachment: StorageFileMetadata): String = attachment.compressedFileName
