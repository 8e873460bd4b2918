package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.InputStream

object ImageCompressor {
    /**
     * Writes the image from [input] to [output] as JPEG at quality 80. A PDF (pattern PDFs go
     * through here too) or a stream that does not decode as an image is copied unchanged.
     */
    fun compressImage(input: InputStream, output: File) {
        val bytes = input.readBytes()
        val isPdf = String(bytes, 0, minOf(5, bytes.size), Charsets.ISO_8859_1) == "%PDF-"
        val bitmap = if (isPdf) null else BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        output.outputStream().use { out ->
            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out) else out.write(bytes)
        }
    }
}
