package unnamed

import no.velmetia.knit.domain.R

/**
 * A pattern version's instructions for its sizes, in the instruction reader (the patterns graph
 * registers it). With a project, the reading position, ticked pages, notes and rulers are the
 * project's.
 */
object PatternViewerRoute : NavRoute(
    "patterns/pattern/{id}/instructions/{versionId}?sizes={sizes}&language={language}&projectId={projectId}",
    R.string.Pattern, null, null,
) {
    @JvmOverloads
    fun createRoute(patternId: String, versionId: String, sizes: List<String>, language: String, projectId: String? = null): String =
        "patterns/pattern/$patternId/instructions/$versionId?sizes=${sizes.joinToString(",")}&language=$language" +
            (projectId?.let { "&projectId=$it" } ?: "")
}
