package unnamed

import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.NeedleDto
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.ProjectNeedleDto
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.screens.profile.measurements.MeasurementType

/**
 * Needles between their stored form (metric numbers) and the form shown to the user (labels and
 * lengths in the user's systems). The same rules as NeedleMappers, which Java cannot reach here
 * (it calls the value classes' mangled names).
 */
object NeedleMapper {
    fun toNeedle(
        needle: NeedleDto,
        measurementsState: MeasurementsState,
        sizes: List<Double> = emptyList(),
        lengths: List<Double> = emptyList(),
    ): Needle {
        val sizeSystem = measurementsState.measurementSystemFor(MeasurementType.needleSize)
        val lengthSystem = measurementsState.measurementSystemFor(MeasurementType.needleLength)
        // Crochet sizes under american become named sizes; labels a system cannot express are dropped.
        val sizeLabels = needle.sizes.mapNotNull { size ->
            if (needle.type == NeedleType.crochet) {
                if (sizeSystem == MeasurementSystem.american) MeasurementUnitsKt.lookupNeedleSizeName(size)
                else size.toString()
            } else {
                MeasurementUnitsKt.toSystemString(size.toString(), sizeSystem)
            }
        }
        return Needle(
            id = Needle.Id(needle.id),
            name = needle.name,
            type = needle.type,
            sizes = sizeLabels,
            lengths = needle.lengths.map { MeasurementUnitsKt.toSystemLength(it, lengthSystem) },
            notes = needle.notes,
            quantity = needle.quantity,
            availableSizes = sizes.mapNotNull { MeasurementUnitsKt.toSystemString(it.toString(), lengthSystem) },
            availableLengths = lengths.map { MeasurementUnitsKt.toSystemLength(it, lengthSystem) },
        )
    }

    fun toProjectNeedle(projectNeedle: ProjectNeedleDto, measurementsState: MeasurementsState): ProjectNeedle {
        val sizeSystem = measurementsState.measurementSystemFor(MeasurementType.needleSize)
        val lengthSystem = measurementsState.measurementSystemFor(MeasurementType.needleLength)
        val size = projectNeedle.needleSize
        val sizeLabel = if (projectNeedle.needleType == NeedleType.crochet) {
            if (sizeSystem == MeasurementSystem.american) ShoeSizeConverter.INSTANCE.metricLabelMap[size]
            else size?.toString()
        } else {
            size?.let { MeasurementUnitsKt.toSystemString(it.toString(), sizeSystem) }
        }
        return ProjectNeedle(
            id = projectNeedle.id,
            projectId = projectNeedle.projectId,
            projectTitle = projectNeedle.projectTitle,
            projectState = projectNeedle.projectState,
            projectFinishedDate = projectNeedle.projectFinishedDate,
            projectStartedDate = projectNeedle.projectStartedDate,
            projectPhotoAttachments = projectNeedle.projectPhotoAttachments,
            projectFallbackImage = projectNeedle.projectFallbackImage,
            needleId = Needle.Id(projectNeedle.needleId),
            needleName = projectNeedle.needleName,
            needleType = projectNeedle.needleType,
            needleQuantity = projectNeedle.needleQuantity,
            needleSize = sizeLabel,
            needleLength = projectNeedle.needleLength?.let { MeasurementUnitsKt.toSystemLength(it, lengthSystem) },
            isOriginalNeedleDeleted = projectNeedle.isOriginalNeedleDeleted,
        )
    }

    fun toDto(needle: Needle, measurementsState: MeasurementsState): NeedleDto {
        val lengthSystem = measurementsState.measurementSystemFor(MeasurementType.needleLength)
        val sizeSystem = measurementsState.measurementSystemFor(MeasurementType.needleSize)
        // American crochet labels go back through the imperial label map; other labels must parse.
        val sizes = if (sizeSystem == MeasurementSystem.american && needle.type == NeedleType.crochet) {
            needle.sizes.mapNotNull { ShoeSizeConverter.INSTANCE.imperialLabelMap[it] }
        } else {
            needle.sizes.map { MeasurementUnitsKt.convertSizeString(it, sizeSystem).toDouble() }
        }
        return NeedleDto(
            id = needle.id.value,
            name = needle.name,
            type = needle.type,
            sizes = sizes,
            lengths = needle.lengths.map { MeasurementUnitsKt.fromSystemLength(it, lengthSystem) },
            notes = needle.notes,
            quantity = needle.quantity,
        )
    }

    fun toProjectDto(projectNeedle: ProjectNeedle, measurementsState: MeasurementsState): ProjectNeedleDto {
        val lengthSystem = measurementsState.measurementSystemFor(MeasurementType.needleLength)
        val sizeSystem = measurementsState.measurementSystemFor(MeasurementType.needleSize)
        val size = if (sizeSystem == MeasurementSystem.american && projectNeedle.needleType == NeedleType.crochet) {
            ShoeSizeConverter.INSTANCE.imperialLabelMap[projectNeedle.needleSize]
        } else {
            projectNeedle.needleSize?.let { MeasurementUnitsKt.convertSizeString(it, sizeSystem) }?.toDouble()
        }
        return ProjectNeedleDto(
            id = projectNeedle.id,
            projectId = projectNeedle.projectId,
            projectTitle = projectNeedle.projectTitle,
            projectState = projectNeedle.projectState,
            projectFinishedDate = projectNeedle.projectFinishedDate,
            projectStartedDate = projectNeedle.projectStartedDate,
            projectPhotoAttachments = projectNeedle.projectPhotoAttachments,
            projectFallbackImage = projectNeedle.projectFallbackImage,
            needleId = projectNeedle.needleId.value,
            needleName = projectNeedle.needleName,
            needleType = projectNeedle.needleType,
            needleQuantity = projectNeedle.needleQuantity,
            needleSize = size,
            needleLength = projectNeedle.needleLength?.let { MeasurementUnitsKt.fromSystemLength(it, lengthSystem) },
            isOriginalNeedleDeleted = projectNeedle.isOriginalNeedleDeleted,
        )
    }
}
