package unnamed

/** Scanning a paper pattern into the PDF library, into a folder when one is given. */
object ScanPatternDestination {
    const val route = "patterns/scan?inFolder={inFolder}"

    fun createRoute(folderId: String?) = if (folderId == null) "patterns/scan" else "patterns/scan?inFolder=$folderId"
}
