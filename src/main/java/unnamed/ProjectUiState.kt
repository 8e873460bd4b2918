package unnamed

import no.velmetia.knit.models.StorageFileMetadata

/**
 * A PDF downloaded from a link (PdfDownloader) as the PDF-received sheet shows it: the link and
 * file name asked for, whether the download runs, and then the stored file's metadata or the
 * error.
 */
data class ProjectUiState(
    val link: String,
    val filename: String?,
    val isLoading: Boolean = false,
    val metadata: StorageFileMetadata? = null,
    val errorMessage: String? = null,
) {
    // The sheet's names: the file name is the name a new project gets, the error its message.
    val projectName: String? get() = filename
    val message: String? get() = errorMessage

    /** The sheet opens when the download has ended, with its file or its error. */
    val showActionSheet: Boolean get() = !isLoading && (metadata != null || errorMessage != null)
}
