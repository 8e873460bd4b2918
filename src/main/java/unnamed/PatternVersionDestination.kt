package unnamed

/** One version of a pattern in one language. */
object PatternVersionDestination {
    const val route = "patterns/pattern/{id}/version/{versionId}?language={language}"

    fun createRoute(patternId: String, versionId: String, language: String) =
        "patterns/pattern/$patternId/version/$versionId?language=$language"
}
