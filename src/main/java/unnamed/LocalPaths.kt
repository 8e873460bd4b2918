package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.InputStream

/** The path stored for a local file: a file:// uri. */
fun File.toLocalPath(): String = Uri.fromFile(this).toString()

/**
 * Opens a stored local path: a content:// or file:// uri through the resolver, a plain path as a
 * file. Null when there is no path.
 */
fun ContentResolver.openInputStreamBasedOnPath(path: String?): InputStream? = when {
    path.isNullOrEmpty() -> null
    path.startsWith("content:") || path.startsWith("file:") -> openInputStream(Uri.parse(path))
    else -> File(path).inputStream()
}
