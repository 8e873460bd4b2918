package unnamed

import no.velmetia.knit.domain.R

/** A project's pattern version for its sizes: the patterns graph's PatternPreviewDestination. */
object PatternViewerRoute : NavRoute(PatternPreviewDestination.route, R.string.Pattern, null, null) {
    fun createRoute(patternId: String, versionId: String, sizes: List<String>, language: String): String =
        PatternPreviewDestination.createRoute(patternId, versionId, sizes, language)
}
