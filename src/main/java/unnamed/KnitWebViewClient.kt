/*
 * Connects a WebView to the rest of the app in three ways: it reports when a page has finished
 * loading, it sends link taps to other apps through ACTION_VIEW intents, and it serves http(s)
 * subresources through the injected imageLoader. onPageFinished runs the onContentLoaded callback.
 * shouldOverrideUrlLoading keeps navigation out of the WebView. shouldInterceptRequest serves most
 * web requests from the loader's memory and disk caches, keyed by URL, and lets YouTube and Vimeo
 * requests through untouched.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.drawable.toBitmap
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import no.velmetia.knit.exceptions.YouTubeOverrideFailed
import kotlin.Unit

class KnitWebViewClient(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val onContentLoaded: () -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onContentLoaded()
    }


    /**
     * YouTube links are handed to whatever activity accepts them. If that fails, the failure is
     * recorded in Crashlytics and false lets the WebView load the link itself. Every other link
     * returns true, so the WebView never navigates on its own. A link with no handler is only
     * logged, and exceptions other than ActivityNotFoundException propagate.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, webResourceRequest: WebResourceRequest): Boolean {
        val url = webResourceRequest.url
        if (url != null && url.toString().startsWith("https://www.youtube.com")) {
            return try {
                val appIntent = Intent(Intent.ACTION_VIEW).apply { data = url }
                context.startActivity(appIntent)
                true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(YouTubeOverrideFailed(e))
                Logger2.warn(e, "YouTube URL could not be intercepted and opened.")
                false
            }
        }

        val appIntent = Intent(Intent.ACTION_VIEW).apply { data = url }
        try {
            context.startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            Logger2.warn(e, "No activity found to open the link.")
        }
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val scheme = request.url.scheme


        if (scheme != null && scheme.startsWith("http")) {
            if (request.url.host?.contains("youtube.com") == true ||
                request.url.host?.contains("vimeo.com") == true
            ) {
                return super.shouldInterceptRequest(view, request)
            }
            Logger2.debug("\uD83D\uDEDC shouldInterceptRequest: Loading from cache: ${request.url}")
            // Use Coil to load the resource from the cache
            val imageRequest = ImageRequest.Builder(context)
                .data(request.url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCacheKey(request.url.toString())
                .memoryCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(request.url.toString())
                .build()

            try {
                // This call blocks until the loader returns. Any exception falls back to the
                // WebView's own loading.
                val imageResult = imageLoader.execute(imageRequest)
                val bitmap = (imageResult.drawable)?.toBitmap()
                Logger2.debug("\uD83D\uDEDC shouldInterceptRequest: successfully loaded ${bitmap?.byteCount} bytes from cache")
                // Every response is labelled image/webp. When the result has no drawable, the
                // bitmap and the stream are null.
                return WebResourceResponse(
                    "image/webp",
                    "UTF-8",
                    bitmap?.toInputStream()
                )
            } catch (e: Exception) {
                Logger2.error(e, "\uD83D\uDCA5 Failed to load resource with Coil ImageLoader")
                // Fall back to the default handling if Coil fails
                return super.shouldInterceptRequest(view, request)
            }
        }
        return super.shouldInterceptRequest(view, request)
    }
}
