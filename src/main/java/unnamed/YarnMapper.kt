/*
 * Converts yarn records between Firestore documents, transfer objects and domain models. Each
 * function first asks MeasurementsState for the yarn-amount measurement system. Skein quantities
 * pass through unchanged; other units have their value converted with
 * NeedleSizeConverter.lengthForSystem when read, and with yarnAmountForStorage when written. A
 * missing quantity value stays null in every direction.
 */
package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.ProjectYarnDto
import no.velmetia.knit.models.yarn.QuantityUnit
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnDto
import no.velmetia.knit.models.yarn.YarnQuantity
import no.velmetia.knit.screens.profile.measurements.MeasurementType

fun ProjectYarnDto.toProjectYarn(
    measurementsState: MeasurementsState,
): ProjectYarn {
    val yarnAmountUnit =
        measurementsState.measurementSystemFor(MeasurementType.yarnAmount)
    val quantity: YarnQuantity? = yarnQuantity
    // A null quantity becomes a default YarnQuantity, so the domain model always has one.
    val convertedQuantity = when {
        quantity == null -> YarnQuantity()
        quantity.unit == QuantityUnit.skein -> quantity
        else -> quantity.copy(value = quantity.value?.let {
            NeedleSizeConverter.lengthForSystem(it, yarnAmountUnit)
        })
    }

    return ProjectYarn(
        ProjectYarn.Id(id),
        projectId,
        projectTitle,
        projectState,
        projectStartedDate,
        projectFinishedDate,
        projectPhotoAttachments,
        Yarn.Id(yarnId),
        yarnPhotoAttachments,
        yarnType,
        yarnBrand,
        convertedQuantity,
        yarnColor,
        isOriginalYarnDeleted,
        yarnGramsPerSkein
    )
}

fun Yarn.toYarnDto(measurementsState: MeasurementsState): YarnDto {
    val yarnAmountUnit = measurementsState.measurementSystemFor(MeasurementType.yarnAmount)
    val id = this.id.value
    val quantity: YarnQuantity = if (this.quantity.unit == QuantityUnit.skein) this.quantity else
        this.quantity.copy(value = this.quantity.value?.let {
            yarnAmountForStorage(it, yarnAmountUnit)
        })
    // Blank text becomes null in the DTO, so a brand read from a document as "" is written back as
    // null.
    val brand = this.brand?.takeIf { it.isNotBlank() }
    val gauge = this.gauge?.takeIf { it.isNotBlank() }
    val needleSize = this.needleSize?.takeIf { it.isNotBlank() }
    val lengthInMeters = this.lengthInMeter?.takeIf { it.isNotBlank() }

    return YarnDto(
        id = id,
        type = this.type,
        draft = this.draft,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        brand = brand,
        gauge = gauge,
        needleSize = needleSize,
        lengthInMeter = lengthInMeters,
        gramsPerSkein = this.gramsPerSkein,
        color = this.color,
        batch = this.batch,
        quantity = quantity,
        photoAttachment = this.photoAttachment,
        notes = this.notes
    )
}

fun DocumentSnapshot.toYarn(measurementsState: MeasurementsState): Yarn {
    val doc = this
    val yarnAmountUnit =
        measurementsState.measurementSystemFor(MeasurementType.yarnAmount)

    return try {
        // Missing fields default to "", false or 0, while gauge, needle size, length and
        // timestamps stay null; color, quantity and photos come from mapping the whole document
        // into wrapper classes.
        val projectYarn = Yarn(
            id = Yarn.Id(doc.id),
            type = doc.getString("type") ?: "",
            draft = doc.getBoolean("draft") ?: false,
            brand = doc.getString("brand") ?: "",
            gauge = doc.getString("gauge"),
            createdAt = doc.getTimestamp("createdAt"),
            updatedAt = doc.getTimestamp("updatedAt"),
            needleSize = doc.getString("needleSize"),
            lengthInMeter = doc.getString("lengthInMeter"),
            gramsPerSkein = doc.getLong("gramsPerSkein") ?: 0,
            color = doc.toObject(Yarn.Color::class.java)?.color,
            batch = doc.getString("batch") ?: "",
            quantity = doc.toObject(Yarn.Quantity::class.java)?.quantity
                ?: YarnQuantity(),
            photoAttachment = doc.toObject(Yarn.YarnPhotoAttachment::class.java)?.photoAttachment
                ?: listOf(),
            notes = doc.getString("notes") ?: "",
        )

        // The conversion runs on the built model, so a document's stored value is rescaled into
        // the user's system.
        val quantity = if (projectYarn.quantity.unit == QuantityUnit.skein) projectYarn.quantity else
            projectYarn.quantity.copy(value = projectYarn.quantity.value?.let {
                NeedleSizeConverter.lengthForSystem(it, yarnAmountUnit)
            })

        projectYarn.copy(quantity = quantity)
    } catch (e: Exception) {
        // Logs the document ID and then rethrows, so the caller still sees the failure.
        Logger2.e(e, "Unable to parse projectYarn (ID ${doc.id}). Data in project may be invalid.")
        throw e
    }
}
