/*
 * Holds a stored yarn entry whose fields all have defaults, so the class can be built without
 * arguments, and unknown stored properties are ignored. It derives the yarn amount in a chosen
 * measurement system, the first photo as a KnitImage, the photo URIs, and a ProjectYarn that
 * carries its yarn-side fields. Each nested wrapper holds a single nullable field.
 */
package no.velmetia.knit.models.yarn

import android.net.Uri
import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.models.StorageFileMetadata
import unnamed.MeasurementConverter
import unnamed.orZero
import unnamed.toUri

@IgnoreExtraProperties
data class Yarn(
    val id: Id = Id(""),
    val type: String = "",
    val draft: Boolean = false,
    val createdAt: Timestamp? = null,
    val updatedAt: Timestamp? = null,
    val brand: String? = null,
    val gauge: String? = null,
    val needleSize: String? = null,
    val lengthInMeter: String? = null,
    val gramsPerSkein: Long = 50L,
    val color: YarnColor? = null,
    val batch: String = "",
    val quantity: YarnQuantity = YarnQuantity.empty,
    val photoAttachment: List<StorageFileMetadata> = emptyList(),
    val notes: String = "",
) {
    /**
     * Gram quantities are returned as stored, including null. Skein counts go through orZero and
     * are multiplied by the per-skein weight, so 1.5 skeins at 50 g per skein gives 75.0 under
     * metric.
     */
    fun getYarnAmount(yarnAmountSystem: MeasurementSystem): Double? {
        val amount = quantity.value
        val gramsPerSkeinMetric = gramsPerSkein.toDouble()
        val skeinAsFractionSystem = amount.orZero()
        val yarnData = quantity.unit

        return when (yarnData) {
            QuantityUnit.gram -> amount
            QuantityUnit.skein -> {
                // Under the american system, the per-skein weight first goes through
                // MeasurementConverter from metric before the multiply.
                val gramsPerSkeinSystem = if (yarnAmountSystem == MeasurementSystem.american) {
                    MeasurementConverter.convertMeasurement(MeasurementSystem.metric, gramsPerSkeinMetric)
                } else {
                    gramsPerSkeinMetric
                }

                skeinAsFractionSystem * gramsPerSkeinSystem
            }
        }
    }

    /**
     * Only the first attachment is used, and a null path becomes an empty string instead of
     * dropping the image.
     */
    val yarnKnitImage: KnitImage?
        get() {
            return photoAttachment.firstOrNull()?.let { knitImage ->
                KnitImage(knitImage.id, knitImage.path.orEmpty())
            }
        }

    /**
     * Attachments with a null path are skipped, so this list can be shorter than photoAttachment.
     */
    fun photoAttachmentsAsUris(): List<Uri> = photoAttachment.mapNotNull { it.path?.toUri() }

    /**
     * Project-side fields are not passed, so ProjectYarn's own defaults apply to them.
     */
    fun toProjectYarn(): ProjectYarn {
        return ProjectYarn(
            yarnId = this.id,
            yarnPhotoAttachments = this.photoAttachment,
            yarnType = this.type,
            yarnBrand = this.brand,
            yarnQuantity = this.quantity,
            yarnColor = this.color,
            yarnGramsPerSkein = this.gramsPerSkein,
        )
    }

    @JvmInline
    value class Id(val value: String = "") {
        fun isBlank() = value.isBlank()
        fun isNotBlank() = value.isBlank().not()
    }

    @IgnoreExtraProperties
    data class Quantity(
        val quantity: YarnQuantity? = null
    )

    @IgnoreExtraProperties
    data class Color(
        val color: YarnColor? = null
    )

    @IgnoreExtraProperties
    data class YarnPhotoAttachment(
        val photoAttachment: List<StorageFileMetadata>? = null
    )
}
