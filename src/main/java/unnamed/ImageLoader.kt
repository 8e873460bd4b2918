package unnamed

import coil.executeBlocking
import coil.request.ImageRequest
import coil.request.ImageResult

/** Loads images through the app's one ImagePipeline, so every caller shares its caches. */
class ImageLoader(private val pipeline: ImagePipeline) {
    /** Waits for the result: for callers off the main thread, such as a WebView's request hook. */
    fun execute(request: ImageRequest): ImageResult = pipeline.loader.executeBlocking(request)
}
