/*
 * Fetches the project's yarns for the search query, with null passed as an empty string. It stores
 * them in uiState, clears the refreshing flag, then suspends on actionHandler.awaitDone.
 */
package unnamed

import no.velmetia.knit.models.KnittingProject
import kotlin.Unit

private suspend fun projectSync(
    yarnRepository: YarnRepository,
    searchQuery: String?,
    project: KnittingProject,
    measurements: MeasurementsState,
    onRefreshing: (Boolean) -> Unit,
    actionHandler: ActionHandler,
    uiState: BooleanState
): Unit {
    val yarns = yarnRepository
        .getProjectYarnsForProject(
            searchQuery ?: "",
            project.id,
            measurements
        )

    uiState.updateYarnList(yarns)
    onRefreshing(false)
    actionHandler.awaitDone()
}
