/*
 * Maps a ProjectYarn to a ProjectYarnDto, copying every field across and converting only a
 * gram-based yarn quantity into the user's yarn-amount measurement system. The JvmName annotation
 * fixes the name of the Java class that holds this top-level function.
 */
@file:JvmName("ProjectYarnKt")

package no.velmetia.knit.models.yarn

import no.velmetia.knit.screens.profile.measurements.MeasurementType
import unnamed.MeasurementsState
import unnamed.convertToSystem

fun ProjectYarn.toDto(measurementsState: MeasurementsState): ProjectYarnDto {
    val measurementSystem = measurementsState.getMeasurementSystem(MeasurementType.yarnAmount)

    // Skein counts pass through unchanged. Only gram values go through convertToSystem, and a null
    // value stays null because of the safe call.
    val convertedYarnQuantity = if (this.yarnQuantity.unit == QuantityUnit.skein) {
        this.yarnQuantity
    } else {
        this.yarnQuantity.copy(
            value = this.yarnQuantity.value?.convertToSystem(measurementSystem)
        )
    }

    return ProjectYarnDto(
        id = this.id.value,
        projectId = this.projectId,
        projectTitle = this.projectTitle,
        projectState = this.projectState,
        projectStartedDate = this.projectStartedDate,
        projectFinishedDate = this.projectFinishedDate,
        projectPhotoAttachments = this.projectPhotoAttachments,

        yarnId = this.yarnId.value,
        yarnPhotoAttachments = this.yarnPhotoAttachments,
        yarnType = this.yarnType,
        yarnBrand = this.yarnBrand,
        yarnQuantity = convertedYarnQuantity,
        yarnColor = this.yarnColor,

        isOriginalYarnDeleted = this.isOriginalYarnDeleted,
        yarnGramsPerSkein = this.yarnGramsPerSkein
    )
}
