package unnamed

/** A pattern version's sizes, the picked ones comma-separated in the route. */
object PatternVersionSizesDestination {
    const val route = "patterns/pattern/{id}/sizes/{versionId}?sizes={sizes}&language={language}"

    fun createRoute(patternId: String, versionId: String, sizes: List<String>, language: String) =
        "patterns/pattern/$patternId/sizes/$versionId?sizes=${sizes.joinToString(",")}&language=$language"
}
