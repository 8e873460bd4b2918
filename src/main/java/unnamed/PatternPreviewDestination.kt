package unnamed

/** The preview of a pattern version for the picked sizes (comma-separated in the route). */
object PatternPreviewDestination {
    const val route = "patterns/pattern/{id}/preview/{versionId}?sizes={sizes}&language={language}"

    fun createRoute(patternId: String, versionId: String, sizes: List<String>, language: String) =
        "patterns/pattern/$patternId/preview/$versionId?sizes=${sizes.joinToString(",")}&language=$language"
}
