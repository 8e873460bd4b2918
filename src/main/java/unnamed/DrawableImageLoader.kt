package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

/**
 * Loads an image from the Android drawable resources
 * as a [ThumbnailBitmap].
 */
fun ThumbnailBitmap.Companion.loadImageBitmap(
    resources: Resources,
    id: Int
): ThumbnailBitmap {
    // Throws ClassCastException for any resource that is not a BitmapDrawable, such as a vector
    // drawable.
    val drawable = resources.getDrawable(id, null) as BitmapDrawable
    val bitmap = drawable.bitmap

    return BitmapEncoder.toThumbnailBitmap(bitmap)
}
