package unnamed

/**
 * The size picker before a pattern goes into a project. Sizes travel comma-separated; draft marks
 * a designer's unpublished pattern. Without a version the picker works on "HEAD".
 */
object PatternSizePickerDestination {
    const val route = "patterns/sizePicker/{patternId}?versionId={versionId}&sizes={sizes}" +
        "&fromProjectId={fromProjectId}&draft={draft}&designerId={designerId}&language={language}"

    fun createRoute(
        patternId: String,
        versionId: String = "HEAD",
        sizes: List<String>? = null,
        fromProjectId: String? = null,
        draft: Boolean,
        designerId: String? = null,
        language: String? = null
    ): String {
        // Arguments left out stay out of the query, so the nullable ones read back as null.
        val query = listOfNotNull(
            "versionId=$versionId",
            sizes?.let { "sizes=" + it.joinToString(",") },
            fromProjectId?.let { "fromProjectId=$it" },
            "draft=$draft",
            designerId?.let { "designerId=$it" },
            language?.let { "language=$it" }
        )
        return "patterns/sizePicker/$patternId?" + query.joinToString("&")
    }
}

/** The sizes of a size picker route: comma-separated, blanks dropped. */
fun parseSizes(sizes: String): List<String> = sizes.split(",").filter { it.isNotBlank() }
