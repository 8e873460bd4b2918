package unnamed

import no.velmetia.knit.models.StorageFileMetadata

/**
 * StorageFileMetadata under the names PdfDownloader gives a downloaded file: its name, the id it
 * is kept under, its path, and the hash that tells one copy from another (the local path).
 */
fun StorageFileMetadata(name: String, fileId: String, path: String?, hash: String?, fileExtension: String?) =
    StorageFileMetadata(id = fileId, title = name, fileName = name, path = path, fileExtension = fileExtension, localPath = hash)
