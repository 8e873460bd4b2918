/*
 * Turns each FirebaseResult from a project flow into a new ViewState on the given
 * ProjectViewModel. emit hands every value to handleResult, which picks one apply function and
 * passes it to setStateSuspend as a reducer over the current state, so any field a branch does not
 * set carries over unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.ViewState

class ProjectStateCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<FirebaseResult<*>> {

    override suspend fun emit(value: FirebaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: FirebaseResult<*>) = when (result) {
        is FirebaseResult.Success -> viewModel.setStateSuspend { applySuccess(result, this) }
        is FirebaseResult.Loading -> viewModel.setStateSuspend { applyLoading(this) }
        is FirebaseResult.Error   -> viewModel.setStateSuspend { applyError(result, this) }
    }

    /**
     * Expects the Success data to be a KnittingProject, or the cast throws ClassCastException; a
     * null currentPageIndex falls back to 0, so the first page opens.
     */
    private fun applySuccess(result: FirebaseResult<*>, state: ViewState): ViewState {
        val success = result as FirebaseResult.Success<*>
        return state.copy(
            uiState = UIState.Success(
                (success.data as KnittingProject).patternProgress,
            ),
            currentPageIndex = (success.data as KnittingProject).currentPageIndex ?: 0
        )
    }

    private fun applyLoading(state: ViewState): ViewState {
        return state.copy(uiState = UIState.Loading)
    }

    /**
     * Only uiState changes, so the page index from the last success survives an error.
     */
    private fun applyError(result: FirebaseResult<*>, state: ViewState): ViewState {
        return state.copy(uiState = UIState.Error((result as FirebaseResult.Error).exception))
    }
}
