package unnamed

import android.content.Context
import java.io.File

/** Scratch files for the PDF editor's exports, in the app's cache folder. */
object TemporaryPdfs {

    /** A new empty file for one export; the caller deletes it when done. */
    fun saveTemporaryPdf(context: Context): File =
        File.createTempFile("annotations", ".tmp", context.cacheDir)
}
