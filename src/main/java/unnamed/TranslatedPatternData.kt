/*
 * Holds a serializable translated pattern record with optional text, designer and images, and
 * derives a cover KnitImage from the first image.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.StorageFileMetadata

/**
 * Serialized under a fixed name, not its package path; an instance built without an id gets a
 * fresh random UUID string, which can be reassigned.
 */
@Serializable
@SerialName("no.velmetia.knit.viewmodels.domain.TranslatedPatternData")
data class TranslatedPatternData(
    var id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val description: String? = null,
    val designer: KnitDesigner? = null,
    val images: List<StorageFileMetadata> = emptyList()
) {

    // The first image, if any, serves as the cover; a missing path becomes an empty string.
    fun getCoverImage(): KnitImage? {
        // An empty list yields null; the cover keeps the metadata's id.
        return images.firstOrNull()?.let { metadata ->
            KnitImage(
                metadata.id,
                metadata.path ?: ""
            )
        }
    }

}
