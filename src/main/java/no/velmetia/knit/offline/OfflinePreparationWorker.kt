/*
 * Prepares a user's unfinished knitting projects for offline use by warming the image cache and
 * handing pattern PDFs to a separate download job. doWork reads the user ID from the input data
 * and fetches the projects. For each project it queues uncached photo attachments and schedules
 * the PDF download. It then preloads the pattern's content images and renders every instruction
 * page in one hidden WebView, so it can capture the https URLs the page requests and fetch each
 * size variant of them through the shared image loader. Each project that gets through these
 * stages is recorded in the preferences store, and an exception that escapes the loop ends the job
 * with a failure carrying the exception text.
 */
package no.velmetia.knit.offline

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.models.KnittingProjectState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.CachingImageLoader
import unnamed.ImageSizes
import unnamed.KnittingRepository
import unnamed.Logger2
import unnamed.ProjectRepository2
import unnamed.StorageWorkScheduler
import unnamed.UserPreferencesStore
import unnamed.localize

/**
 * WorkManager coroutine job whose collaborators come from Koin through lazy `inject()` delegates,
 * so each one is resolved on first use inside doWork rather than at construction.
 */
class OfflinePreparationWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Shared by every stage for cache checks and fetching: `enqueue` starts a load and returns,
     * while `execute` suspends until the load finishes.
     */
    private val imageLoader: CachingImageLoader by inject()
    private val offlineRepository: UserPreferencesStore by inject()
    private val pdfWorkerScheduler: StorageWorkScheduler by inject()

    companion object {}

    override suspend fun doWork(): Result {
        return try {
            delay(500)

            // The user ID must arrive under "user_id"; null, empty or whitespace-only values fail
            // at once, before any repository call.
            val userId = inputData.getString("user_id")
            if (userId.isNullOrBlank()) {
                return Result.failure(workDataOf("message" to "Missing valid user ID"))
            }

            // Per-project outcome keyed by project id, set to success before the pattern stage and
            // overwritten with failure by PDF scheduling, page loading or resource fetch errors.
            val downloadResults = mutableMapOf<String, Result?>()

            // Projects in the finished state are dropped here, so this job never caches them.
            val projects = ProjectRepository2.fetchProjects(userId)
                .filter { it.state != KnittingProjectState.finished }

            Logger2.log("🛜 Downloading ${projects.size} projects for offline access...")

            for (project in projects) {
                Logger2.log("🛜 Making project ${project.title} (${project.id}) available offline...")

                Logger2.log("🛜 Caching photos...")
                // Attachments (photos)
                val photoAttachments = project.photoAttachments
                for (metadata in photoAttachments) {
                    Logger2.log("🛜 Preloading $metadata to put it into cache")
                    if (!imageLoader.isCached(metadata.id)) {

                        // The path is the data source and also the key in both memory and disk
                        // cache, so a later load of the same path can be served from cache.
                        val request = ImageRequest.Builder(applicationContext)
                            .data(metadata.path)

                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCacheKey(metadata.path)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .memoryCacheKey(metadata.path)
                            .build()

                        // `enqueue` does not wait, so photo loads run alongside the rest of this
                        // project's work.
                        imageLoader.enqueue(request)
                    }
                }

                Logger2.log("🛜 Caching pattern...")
                // Success is set up front, so the later stages only need to record failures.
                downloadResults[project.id] = Result.success()

                // Pattern PDF attachment
                project.patternAttachment?.let { pdfAttachment ->
                    try {
                        Logger2.log("🛜 Spawning PDF download worker...")
                        // A scheduling exception is logged and marks the project failed, but
                        // processing of the project continues.
                        pdfWorkerScheduler.enqueueDownloadPdf(
                            userId,
                            project.id,
                            pdfAttachment
                        )
                    } catch (e: Exception) {
                        Logger2.logException(e)
                        downloadResults[project.id] = Result.failure()
                    }
                }

                // KNIT Pattern repo stuff
                val patternId = project.patternId
                // Without a pattern id the project counts as downloaded once photos and PDF are
                // handled, and the pattern images and instructions are skipped.
                if (patternId.isNullOrBlank()) {
                    offlineRepository.addDownloadedProjectId(project.id) // patternId missing, but done
                    continue
                }
                Logger2.log("🛜 Downloading KNIT pattern $patternId...")

                // A missing version falls back to "HEAD" for both the published pattern and the
                // instructions fetch.
                val versionId = project.versionId ?: "HEAD"
                try {
                    // A null result skips image preloading without error, and the instructions are
                    // still fetched below.
                    KnittingRepository.fetchPublishedPattern(
                        patternId = patternId,
                        versionId = versionId
                    )?.apply {
                        Logger2.log("🛜 Preloading pattern images...")
                        // Content images, used in patterns
                        translations.forEach { (languageCode, translation) ->
                            (localize(languageCode)?.images as List<KnitImage>?)?.forEach { image ->
                                val ll2048ImageUrl = image.appendSize(2048).url
                                if (!imageLoader.isCached(ll2048ImageUrl)) {
                                    val request = ImageRequest.Builder(applicationContext)
                                        .data(ll2048ImageUrl)
                                        .memoryCachePolicy(CachePolicy.ENABLED)
                                        .diskCacheKey(ll2048ImageUrl)
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .memoryCacheKey(ll2048ImageUrl)
                                        .build()
                                    imageLoader.execute(request)
                                }

                                val heroImage = image.appendSize(256).url
                                if (!imageLoader.isCached(heroImage)) {
                                    val request = ImageRequest.Builder(applicationContext)
                                        .data(heroImage)
                                        .memoryCachePolicy(CachePolicy.ENABLED)
                                        .diskCacheKey(heroImage)
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .memoryCacheKey(heroImage)
                                        .build()
                                    imageLoader.execute(request)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures in pattern preloading are only logged and leave downloadResults
                    // unchanged.
                    Logger2.logError(e, "⬇️ Failed to make pattern available offline: projectId=${project.id}, patternId=$patternId, versionId=${project.versionId}")
                }

                Logger2.log("🛜 Preloading instructions and images...")
                // Static instructions pages and their resources
                // Instructions + images via hidden WebView + Coil disk cache
                val instructions = KnittingRepository.fetchPatternInstructions(
                    patternId = patternId,
                    versionId = versionId,
                )

                // WebView must be created and used on the main thread. The image fetches below
                // also run here, but `execute` suspends rather than blocking the thread.
                withContext(Dispatchers.Main) {

                    // One WebView serves every page of every translation and is destroyed after
                    // the loops.
                    val webView = WebView(applicationContext)
                    webView.settings.apply {
                        // JavaScript and DOM storage are on so scripted page content issues its
                        // resource requests, while file and content access stay off.
                        javaScriptEnabled = true
                        allowFileAccess = false
                        allowContentAccess = false
                        cacheMode = WebSettings.LOAD_DEFAULT
                        domStorageEnabled = true
                    }


                    // Iterate through each translation
                    for (translation in instructions.translations.values) {
                        // Iterate through each Page
                        for (page in translation.pages) {
                            Logger2.log("🛜 Loading page ${page.headerText} for caching...")


                            // Synchronized because WebView calls shouldInterceptRequest on a
                            // background thread, while the list is read on the main thread.
                            val urls =
                                Collections.synchronizedList(mutableListOf<String>()) // So we can parse urls into their respective sizes later

                            // Suspends until the page first becomes visible or loading throws. The
                            // client is replaced for each page so each callback resumes only that
                            // page's continuation.
                            suspendCoroutine { cont ->
                                webView.webViewClient = object : WebViewClient() {
                                    // The urls list is read right after this resume, so it holds
                                    // the requests made up to this point.
                                    override fun onPageCommitVisible(view: WebView?, url: String?) {
                                        super.onPageCommitVisible(view, url)
                                        cont.resume(Unit)
                                    }

                                    override fun shouldInterceptRequest(
                                        view: WebView?,
                                        request: WebResourceRequest
                                    ): WebResourceResponse? {
                                        // Only https requests are collected, minus YouTube embeds.
                                        // Returning super's result lets the WebView load them
                                        // normally.
                                        if (request.url.scheme?.startsWith("https") == true) {
                                            if (!request.url.toString()
                                                    .contains("youtube.com/embed/")
                                            ) { // Excluding youtube videos
                                                urls.add(request.url.toString())
                                            }
                                        }
                                        return super.shouldInterceptRequest(view, request)
                                    }
                                }

                                // Load the HTML content
                                try {
                                    // A page without HTML loads as an empty document.
                                    val html = page.html ?: ""

                                    // Relative references in the HTML resolve against the app's
                                    // asset folder.
                                    webView.loadDataWithBaseURL(
                                        "file:///android_asset/",
                                        html,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                } catch (e: Exception) {
                                    Logger2.logException(e)
                                    // Resuming here keeps the coroutine from hanging when the load
                                    // call throws.
                                    downloadResults[project.id] = Result.failure()
                                    cont.resume(Unit)
                                }
                            }

                            // Match urls to sizes, expanding each url to all known sizes. With urls like <x>_<size>w the matching is trivial
                            val urlGroups = urls.map { originalUrl ->
                                val originalSize =
                                    ImageSizes.sizes().find { url -> originalUrl.contains("_${url}w") }
                                if (originalSize != null) {
                                    ImageSizes.sizes().filter { it != originalSize }.map {
                                        originalUrl.replace(
                                            "_${originalSize}w",
                                            "_${it}w"
                                        )
                                    } + originalUrl
                                } else {
                                    listOf(originalUrl)
                                }
                            }

                            // Each variant is fetched in turn. A failed fetch marks the project
                            // failed, but the remaining URLs are still attempted.
                            urlGroups.flatten().forEach { url ->

                                if (!imageLoader.isCached(url)) {
                                    val request = ImageRequest.Builder(applicationContext)
                                        .data(url)

                                        .memoryCachePolicy(CachePolicy.ENABLED)
                                        .diskCacheKey(url)
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .memoryCacheKey(url)
                                        .build()

                                    try {
                                        imageLoader.execute(request)
                                    } catch (exception: Exception) {
                                        Logger2.logError(
                                            exception,
                                            "💥 Failed to load resource with Coil ImageLoader"
                                        )
                                        downloadResults[project.id] = Result.failure()
                                    }
                                }
                            }
                        }
                    }

                    // Released only after all pages are processed.
                    webView.destroy()
                }

                // Reached after all stages for the project, whatever outcome downloadResults holds
                // for it.
                offlineRepository.addDownloadedProjectId(project.id)
            }

            // The job reports success whenever the loop completes, regardless of per-project
            // failures.
            Result.success()
        } catch (e: Exception) {
            Logger2.logException(e)
            // The exception's string form goes under the "exception" key of the failure output.
            val data = workDataOf("exception" to e.toString())
            Result.failure(data)
        }
    }
}
