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
     * Always appends .pdf and ignores fileExtension, so fileName "abc" yields "abc.pdf".
     */
    fun mergedFileName(): String = "$fileName.pdf"
}
