// Invented name of androidx.compose.ui.graphics.ImageBitmap in the decompiled files (a library
// file's thumbnail, BitmapPainter's image): the real type under that name.
package unnamed

import androidx.compose.ui.graphics.ImageBitmap

interface ThumbnailBitmap : ImageBitmap {
    companion object
}
