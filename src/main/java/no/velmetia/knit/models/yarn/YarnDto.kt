/*
 * Firestore document shape for a yarn. Every property has a default, so the class gets a
 * no-argument constructor for Firestore's mapper. @DocumentId takes id from the document's key.
 * Null @ServerTimestamp fields are set by the server on write.
 */
package no.velmetia.knit.models.yarn

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import no.velmetia.knit.models.StorageFileMetadata

/**
 * Colour and quantity are nested value types, and photos are a list of stored-file metadata.
 */
data class YarnDto(
    @DocumentId val id: String = "",

    //Yarn object
    val type: String = "",
    val draft: Boolean = false,
    @ServerTimestamp val createdAt: Timestamp? = null,
    @ServerTimestamp val updatedAt: Timestamp? = null,
    val brand: String? = null,
    val gauge: String? = null,
    val needleSize: String? = null,
    val lengthInMeter: String? = null,
    val gramsPerSkein: Long = 0,
    val color: YarnColor? = null,
    val batch: String = "",
    val quantity: YarnQuantity = YarnQuantity.empty,
    val photoAttachment: List<StorageFileMetadata> = emptyList(),
    val notes: String = "",

    )
