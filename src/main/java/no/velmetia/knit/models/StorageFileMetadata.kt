package no.velmetia.knit.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class StorageFileMetadata(
    @Contextual val id: String = UUID.randomUUID().toString(),
    val title: String? = "",
    var fileName: String = UUID.randomUUID().toString(),
    var path: String? = null,
    var storagePath: String? = null,
    var fileExtension: String? = null,
    var url: String? = null,
    var localPath: String? = null
) : java.io.Serializable {
    /**
     * The six-field default-argument call of the Java files (StorageUtils: title, path, storage
     * path and type, before url and localPath existed): bit 1 of the mask gives a new id, bit 4 a
     * new file name.
     */
    constructor(
        id: String?, title: String?, fileName: String?, path: String?, storagePath: String?,
        fileExtension: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0 || id == null) UUID.randomUUID().toString() else id,
        title,
        if (mask and 4 != 0 || fileName == null) UUID.randomUUID().toString() else fileName,
        path, storagePath, fileExtension,
    )

    /**
     * Always appends .pdf and ignores fileExtension, so fileName "abc" yields "abc.pdf".
     */
    fun mergedFileName(): String = "$fileName.pdf"
}
