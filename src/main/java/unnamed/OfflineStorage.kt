package unnamed

import android.content.Context
import android.os.Environment

/** The files the app keeps on the device for offline use: downloaded PDFs and cached images. */
object OfflineStorage {
    /** Deletes them all, as when the account they belong to is deleted. */
    fun deleteAll(context: Context) {
        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.listFiles()?.forEach { it.deleteRecursively() }
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
