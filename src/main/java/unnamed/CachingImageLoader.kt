package unnamed

/**
 * The image loader the offline preparation fills: the app's one ImageLoader, so the instruction
 * pages (KnitWebViewClient) read from the same caches.
 */
typealias CachingImageLoader = ImageLoader
