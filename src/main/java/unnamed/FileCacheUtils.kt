package unnamed

import android.content.Context
import java.io.File

object FileCacheUtils {
    /** Copies [file] into the PDF cache under [cacheName], replacing an older copy, and returns it. */
    fun saveToCache(file: File, context: Context, cacheName: String): File {
        val folder = File(context.cacheDir, FileCache.FOLDER).apply { mkdirs() }
        return file.copyTo(File(folder, cacheName), overwrite = true)
    }
}

/** PdfDownloader keeps a downloaded file in the PDF cache under its id. */
fun saveStorageFile(file: File, context: Context, fileId: String): File = FileCacheUtils.saveToCache(file, context, fileId)
