package unnamed

import android.content.Context
import java.io.File

/**
 * Files under the app's cache dir: fresh temporary files, and the PDFs kept by name in the
 * "pdf-cache" folder (written by FileCacheUtils.saveToCache).
 */
object FileCache {
    internal const val FOLDER = "pdf-cache"

    fun createTempFile(context: Context): File = File.createTempFile("knit", ".tmp", context.cacheDir)

    /** The cached file of that name, or null when none is kept. */
    fun getCachedFile(context: Context, cacheName: String): File? =
        File(File(context.cacheDir, FOLDER), cacheName).takeIf { it.isFile }
}
