package unnamed

import coil.executeBlocking
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult

/** Loads images through the app's one ImagePipeline, so every caller shares its caches. */
class ImageLoader(private val pipeline: ImagePipeline) {
    /** Waits for the result: for callers off the main thread, such as a WebView's request hook. */
    fun execute(request: ImageRequest): ImageResult = pipeline.loader.executeBlocking(request)

    /** Loads a Coil 3 request (the offline preparation's) into the pipeline's caches and waits for it. */
    suspend fun execute(request: coil3.request.ImageRequest): ImageResult = pipeline.loader.execute(request.toPipelineRequest())

    /** Starts loading a Coil 3 request into the pipeline's caches without waiting. */
    fun enqueue(request: coil3.request.ImageRequest): Disposable = pipeline.loader.enqueue(request.toPipelineRequest())

    /** Whether the memory or the disk cache holds an image under [key]. */
    fun isCached(key: String): Boolean =
        pipeline.loader.memoryCache?.get(MemoryCache.Key(key)) != null ||
            pipeline.loader.diskCache?.openSnapshot(key)?.use { true } == true

    // The same data, cache keys and cache policies as a request of the pipeline's Coil.
    private fun coil3.request.ImageRequest.toPipelineRequest(): ImageRequest =
        ImageRequest.Builder(context)
            .data(data)
            .memoryCacheKey(memoryCacheKey)
            .diskCacheKey(diskCacheKey)
            .memoryCachePolicy(CachePolicy.valueOf(memoryCachePolicy.name))
            .diskCachePolicy(CachePolicy.valueOf(diskCachePolicy.name))
            .build()
}
