package unnamed

import android.net.Uri

/** A link from a pattern's text, opened in the app. */
object PatternLinkDestination {
    const val route = "patterns/webLink?url={url}"

    fun createRoute(url: String) = "patterns/webLink?url=" + Uri.encode(url)
}
