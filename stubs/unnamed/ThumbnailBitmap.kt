// Stand-in for the invented alias ThumbnailBitmap: Compose's ImageBitmap (androidx.compose.ui.graphics).
package unnamed

typealias ThumbnailBitmap = androidx.compose.ui.graphics.ImageBitmap
