/*
 * Copies a local file into a temporary cache file, uploads that copy as a project file, and
 * deletes the copy afterwards whether the upload succeeds or throws.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.firebase.storage.StorageReference
import no.velmetia.knit.models.UploadedProjectFile
import java.io.File
import java.io.IOException

internal suspend fun tempFileImport(
    context: Context,
    file: File,
    tryAnalyzeZip: (StorageReference) -> StorageReference
): UploadedProjectFile {
    val tmpDestination = FileCache.createTempFile(context)
    try {
        // If openInputStream returns null, an IOException is thrown. This skips the upload, but
        // the finally cleanup still runs.
        context.contentResolver.openInputStream(Uri.fromFile(file))
            ?.use { inputStream -> StreamCopier.copyToFile(inputStream, tmpDestination) }
            ?: throw IOException("Unable to open uncompressed input stream for $file")
        return KnittingRepository.uploadProjectFile(
            "file://${tmpDestination.absolutePath}",
            tryAnalyzeZip
        )
    } finally {
        try {
            tmpDestination.delete()
        } catch (e: Throwable) {
            Logger2.d(e)
        }
    }
}
