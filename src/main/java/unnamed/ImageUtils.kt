package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream

/** Photos made ready for upload. */
object ImageUtils {

    /**
     * Compresses the photo into a file named [fileName] in the app's cache and gives its path as a Uri. The
     * photo is read from [inputStream], or from [fileDescriptor] when no stream could be opened.
     */
    fun compressImage(inputStream: InputStream?, context: Context, fileName: String, fileDescriptor: FileDescriptor): Uri {
        val output = File(context.cacheDir, fileName)
        (inputStream ?: FileInputStream(fileDescriptor)).use { ImageCompressor.compressImage(it, output) }
        // A path-only Uri: the upload worker reads the string it gives as a file path.
        return Uri.parse(output.absolutePath)
    }
}
