package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Turns a rendered page into the thumbnail image a library file keeps. */
object BitmapEncoder {
    fun encode(bitmap: Bitmap): ThumbnailBitmap = bitmap.asImageBitmap()
}
