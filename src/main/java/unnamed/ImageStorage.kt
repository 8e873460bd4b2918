package unnamed

import android.content.Context
import java.io.File
import no.velmetia.knit.models.StorageFileMetadata

/** The app's own copies of attached files, kept in its files dir under their file names. */
object ImageStorage {
    /** A file that is not there is no error. */
    fun deleteFile(context: Context, fileName: String) {
        File(context.filesDir, fileName).delete()
    }
}

/** The name the attachment is kept under on the device. */
fun StorageFileMetadata.toAttachedFile(): String = mergedFileName()
