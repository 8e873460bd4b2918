package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.FirebaseResult

/** The needles of one project as a list that follows the stored ProjectNeedles. */
object ProjectNeedleSource {
    fun observeProjectNeedles(userId: String, projectId: String, measurementsState: MeasurementsState): Flow<List<ProjectNeedle>> =
        NeedleRepository.observeProjectNeedles(userId, projectId, measurementsState)
            .filterIsInstance<FirebaseResult.Success<List<ProjectNeedle>?>>()
            .map { it.data ?: emptyList() }
}
