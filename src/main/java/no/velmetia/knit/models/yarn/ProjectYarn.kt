/*
 * Carries project fields and yarn fields side by side in one record; every property except
 * yarnQuantity has a default, so callers need to pass only that one.
 */
package no.velmetia.knit.models.yarn

import com.google.firebase.Timestamp
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata

data class ProjectYarn(
    val id: Id = Id(""),
    val projectId: String = "",
    val projectTitle: String = "",
    val projectState: KnittingProjectState? = KnittingProjectState.active,
    val projectStartedDate: Timestamp? = null,
    val projectFinishedDate: Timestamp? = null,
    val projectPhotoAttachments: List<StorageFileMetadata> = listOf(),
    val yarnId: Yarn.Id = Yarn.Id(""),
    val yarnPhotoAttachments: List<StorageFileMetadata> = listOf(),
    val yarnType: String = "",
    val yarnBrand: String? = null,
    val yarnQuantity: YarnQuantity,
    val yarnColor: YarnColor? = null,
    val isOriginalYarnDeleted: Boolean? = false,
    val yarnGramsPerSkein: Long = 0,
) {
    /**
     * An inline value class usually compiles to the bare String, yet it cannot be mixed up with
     * Yarn.Id.
     */
    @JvmInline
    value class Id(val value: String = "") {
        /**
         * The default Id("") counts as blank, and so does text that is only whitespace.
         */
        fun isBlank(): Boolean = value.isBlank()
        fun isNotBlank(): Boolean = value.isNotBlank()
    }
}
