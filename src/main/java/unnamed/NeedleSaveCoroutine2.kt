/*
 * Saves a needle's title, id, size and length through NeedleRepository, along with the current
 * measurements state. A failure becomes an error updateState on the view model.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.exceptions.NeedlePersistenceFailure
import no.velmetia.knit.models.UIState

suspend fun needleSaveCoroutine(
    vm: KnittingProjectViewModel,
    needleTitle: String,
    needle: ProjectNeedle
) {
    try {
        NeedleRepository.saveNeedle(
            needleTitle = needleTitle,
            needleId = needle.id,
            needleSize = needle.needleSize,
            needleLength = needle.needleLength,
            needlesFromMeasurements = MeasurementsSource.getMeasurementsState()
        )
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; otherwise the Exception branch
        // below would report it as a save error.
        throw cancellation
    } catch (exception: Exception) {
        Logger.logError(exception)
        vm._state.update { it.copy(updateState = UIState.Error(NeedlePersistenceFailure())) }
    }
}
