package unnamed

import android.net.Uri

/**
 * Share links on the fixed link host, in the form the nav graph's deep links match:
 * https://link.patterns.example/{path}/{name}-{id}
 */
object DeepLinks {
    private const val HOST = "link.patterns.example"

    enum class KnitDeepLinkPaths(val path: String) {
        DESIGNERS("designers"),
    }

    fun makeDeepLink(path: KnitDeepLinkPaths, name: String, id: String): String =
        "https://$HOST/${path.path}/${Uri.encode(name)}-$id"
}
