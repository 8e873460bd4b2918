/*
 * Firestore record that pairs one project with one needle, holding project and needle details side
 * by side, plus a flag for whether the original needle was deleted.
 */
package no.velmetia.knit.domain

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.StorageFileMetadata

/**
 * Every parameter has a default, so Kotlin gives a no-argument constructor for Firestore mapping.
 * The id comes from the document ID, and the annotation on the last getter keeps its stored name
 * as isOriginalNeedleDeleted.
 */
data class ProjectNeedleDto(
    @DocumentId val id: String="",
    val projectId: String = "",
    val projectTitle: String? = null,
    val projectState: KnittingProjectState? = null,
    val projectFinishedDate: Timestamp? = null,
    val projectStartedDate: Timestamp? = null,
    val projectPhotoAttachments: List<StorageFileMetadata> = emptyList(),
    val projectFallbackImage: String? = null,
    val needleId: String = "",
    val needleName: String? = null,
    val needleType: NeedleType? = null,
    val needleQuantity: Int = 1,
    val needleSize: Double? = null,
    val needleLength: Double? = null,
    @get:PropertyName("isOriginalNeedleDeleted")
    val isOriginalNeedleDeleted: Boolean = false
)
