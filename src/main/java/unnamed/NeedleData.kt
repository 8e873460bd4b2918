package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle

/** The stored form of a needle, in the user's units: NeedleMapper.toDto. */
fun Needle.toNeedleData(measurementsState: MeasurementsState) = NeedleMapper.toDto(this, measurementsState)

/** The stored form of a project needle, in the user's units: NeedleMapper.toProjectDto. */
fun ProjectNeedle.toProjectNeedleData(measurementsState: MeasurementsState) = NeedleMapper.toProjectDto(this, measurementsState)
