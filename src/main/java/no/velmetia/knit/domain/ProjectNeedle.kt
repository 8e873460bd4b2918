/*
 * Links one knitting project to one needle, keeping copies of the project's title, state, dates
 * and photos and the needle's name, type, quantity, size and length, so the pairing can be shown
 * without loading either side. Firestore fills id from the document id and stores
 * isOriginalNeedleDeleted under that exact name. The two underscore fields stay out of Firestore
 * and live only in memory. Each new instance gets a random UUID as its temporary id unless one is
 * passed in.
 */
package no.velmetia.knit.domain

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.util.UUID
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.StorageFileMetadata

/**
 * Every property has a default, so Firestore can build it with no arguments, and needleQuantity
 * starts at 1. The secondary constructor wraps a plain string needle id in Needle.Id. It also
 * replaces a null temporary id with a fresh UUID even when mask bit 32768 is clear, so the
 * temporary id is never null.
 */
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
) {
    /**
     * The Java files' default-argument call, the needle id as a plain string: bit 32768 of the
     * mask gives a new temporary id, bit 65536 no needle.
     */
    constructor(
        id: String, projectId: String, projectTitle: String?, projectState: KnittingProjectState?,
        projectFinishedDate: Timestamp?, projectStartedDate: Timestamp?,
        projectPhotoAttachments: List<StorageFileMetadata>, projectFallbackImage: String?, needleId: String,
        needleName: String?, needleType: NeedleType?, needleQuantity: Int, needleSize: String?,
        needleLength: Double?, isOriginalNeedleDeleted: Boolean, temporaryProjectNeedleId: String?,
        needle: Needle?, mask: Int, marker: Any?,
    ) : this(
        id, projectId, projectTitle, projectState, projectFinishedDate, projectStartedDate,
        projectPhotoAttachments, projectFallbackImage, Needle.Id(needleId), needleName, needleType,
        needleQuantity, needleSize, needleLength, isOriginalNeedleDeleted,
        if (mask and 32768 != 0 || temporaryProjectNeedleId == null) UUID.randomUUID().toString() else temporaryProjectNeedleId,
        if (mask and 65536 != 0) null else needle,
    )

    /** The needle id as the Java files read it. */
    fun getNeedleId_PNHuRYQ(): String = needleId.value
}
