package unnamed

import android.content.Context
import java.io.File

object TemporaryFileHelper {
    /** A new empty file in the app's cache dir; the caller deletes it. */
    fun temporaryFile(context: Context): File = File.createTempFile("knit", ".tmp", context.cacheDir)
}
