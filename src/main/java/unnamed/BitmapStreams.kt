package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/** The bitmap encoded as WebP (full quality), to serve as a web resource's body. */
@Suppress("DEPRECATION")
fun Bitmap.toInputStream(): InputStream {
    val bytes = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.WEBP, 100, bytes)
    return ByteArrayInputStream(bytes.toByteArray())
}
