package unnamed

/** A project's pattern list (the projects graph's PdfLibraryRoute), which adding a pattern to the project returns to. */
object ProjectPatternsDestination {
    const val route = "projects/pdfLibrary"
}
