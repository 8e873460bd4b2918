/*
 * Turns a Firestore project-yarn document into an immutable ProjectYarnDto, whose defaulted
 * constructor parameters also let Firestore build it through its own object mapping. The companion
 * mapper instead reads each field by name and substitutes an empty string, empty list, false or
 * zero where a value is missing. Nested values are read through single-field wrapper classes, and
 * any parsing failure is logged and turned into null.
 */
package no.velmetia.knit.models.yarn

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.IgnoreExtraProperties
import java.util.Locale
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.Logger2
import unnamed.StringFormatter

/**
 * No-arg data class for reading a ProjectYarn Firestore document
 */
@IgnoreExtraProperties
data class ProjectYarnDto(
  @DocumentId
  val id: String = "",
  val projectId: String = "",
  val projectTitle: String = "",
  val projectState: KnittingProjectState? = KnittingProjectState.active,
  val projectStartedDate: Timestamp? = null,
  val projectFinishedDate: Timestamp? = null,
  val projectPhotoAttachments: List<StorageFileMetadata> = listOf(),
  val yarnId: String = "",
  val yarnPhotoAttachments: List<StorageFileMetadata> = listOf(),
  val yarnType: String = "",
  val yarnBrand: String? = null,
  val yarnQuantity: YarnQuantity? = null,
  val yarnColor: YarnColor? = null,
  val isOriginalYarnDeleted: Boolean? = false,
  val yarnGramsPerSkein: Long = 0
) {
  /**
   * Each wrapper maps the whole document with toObject but keeps only one property, and
   * IgnoreExtraProperties lets every other field be skipped.
   */
  @IgnoreExtraProperties
  data class ProjectPhotoAttachment(
    val projectPhotoAttachments: List<StorageFileMetadata>? = null
  )
  @IgnoreExtraProperties
  data class Color(
    val yarnColor: YarnColor? = null
  )
  @IgnoreExtraProperties
  data class YarnPhotoAttachment(
    val yarnPhotoAttachments: List<StorageFileMetadata>? = null
  )
  @IgnoreExtraProperties
  data class Quantity(
    val yarnQuantity: YarnQuantity? = null
  )

  companion object {
    /**
     * A missing quantity becomes an empty YarnQuantity, while a missing color stays null, so
     * callers may see a quantity but no color.
     */
    fun projectYarnMapper(doc: DocumentSnapshot): ProjectYarnDto? {
      val rawProjectState = doc.getString("projectState")
      return try {
        ProjectYarnDto(
          doc.id,
          doc.getString("projectId") ?: "",
          doc.getString("projectTitle") ?: "",
          if (rawProjectState == null) {
            // A document with no stored state reads as active.
            KnittingProjectState.active
          } else if (rawProjectState.lowercase(Locale.ROOT) == "done") {
            // A stored "done" state is read as a finished project.
            KnittingProjectState.finished
          } else {
            // The stored name is lowercased first, so "Active" matches the constant active; a name
            // with no matching constant throws IllegalArgumentException, and the whole document
            // then yields null.
            KnittingProjectState.valueOf(rawProjectState.lowercase(Locale.ROOT))
          },
          doc.getTimestamp("projectStartedDate"),
          doc.getTimestamp("projectFinishedDate"),
          doc.toObject(ProjectPhotoAttachment::class.java)?.projectPhotoAttachments ?: listOf(),
          doc.getString("yarnId") ?: "",
          doc.toObject(YarnPhotoAttachment::class.java)?.yarnPhotoAttachments ?: listOf(),
          doc.getString("yarnType") ?: "",
          doc.getString("yarnBrand"),
          doc.toObject(Quantity::class.java)?.yarnQuantity ?: YarnQuantity(),
          doc.toObject(Color::class.java)?.yarnColor,
          doc.getBoolean("isOriginalYarnDeleted") ?: false,
          StringFormatter.longOrZero(doc.getLong("yarnGramsPerSkein"))
        )
      } catch (e: Exception) {
        Logger2.instance.e(e, "Unable to parse projectYarn (ID ${doc.id}). Data in project may be invalid.")
        // Callers get null instead of an exception for any document that cannot be read.
        null
      }
    }
  }
}
