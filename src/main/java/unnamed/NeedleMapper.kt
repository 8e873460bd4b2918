/*
 * Converts needles and project needles between their stored DTO form and their domain form. Each
 * method hands its arguments unchanged to NeedleMappers, along with the user's measurement state.
 */
package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.NeedleDto
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.ProjectNeedleDto

// NeedleMappers under the name and parameter names the Kotlin files call it by.
object NeedleMapper {
    /**
     * Sizes and lengths default to empty lists, so callers that have none can leave them out.
     */
    fun toNeedle(
        needle: NeedleDto,
        measurementsState: MeasurementsState,
        sizes: List<Double> = emptyList(),
        lengths: List<Double> = emptyList(),
    ): Needle = NeedleMappers.toNeedle(needle, measurementsState, sizes, lengths)

    fun toProjectNeedle(projectNeedle: ProjectNeedleDto, measurementsState: MeasurementsState): ProjectNeedle =
        NeedleMappers.toProjectNeedle(projectNeedle, measurementsState)

    /**
     * The needle extension toNeedleData calls this, which forwards to NeedleMappers.toNeedleDto.
     */
    fun toDto(needle: Needle, measurementsState: MeasurementsState): NeedleDto =
        NeedleMappers.toNeedleDto(needle, measurementsState)

    fun toProjectDto(projectNeedle: ProjectNeedle, measurementsState: MeasurementsState): ProjectNeedleDto =
        NeedleMappers.toProjectNeedleDto(projectNeedle, measurementsState)
}
