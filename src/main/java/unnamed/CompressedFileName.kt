package unnamed

import no.velmetia.knit.models.StorageFileMetadata

/** Name of the local copy kept beside an uploaded pattern attachment. */
val StorageFileMetadata.compressedFileName: String
    get() = "compressed-" + mergedFileName()
