package unnamed

/** The repository PdfViewerViewModel loads the user's profile from, under the name it calls. */
typealias UserFilesRepository = KnitterProfileRepository
