package no.velmetia.knit.domain

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.util.UUID
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.StorageFileMetadata

data class ProjectNeedle(
    @DocumentId
    val id: String = "",

    val projectId: String = "",

    val projectTitle: String? = null,

    val projectState: KnittingProjectState? = null,

    val projectFinishedDate: Timestamp? = null,

    val projectStartedDate: Timestamp? = null,

    val projectPhotoAttachments: List<StorageFileMetadata> = emptyList(),

    val projectFallbackImage: String? = null,


    val needleId: Needle.Id = Needle.Id(""),

    val needleName: String? = null,

    val needleType: NeedleType? = null,

    val needleQuantity: Int = 1,

    val needleSize: String? = null,

    val needleLength: Double? = null,


    @get:PropertyName("isOriginalNeedleDeleted")
    val isOriginalNeedleDeleted: Boolean = false,


    @get:Exclude val _temporaryProjectNeedleId: String = UUID.randomUUID().toString(),
    @get:Exclude val _needle: Needle? = null,
)
