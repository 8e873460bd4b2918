/*
 * Holds the project screen's ViewState, starting at UIState.Empty. loadProject runs one collection
 * of the repository's project flow on the IO dispatcher, with ProjectStateCollector writing each
 * result into state; each update method launches a one-off write to KnittingRepository whose
 * exceptions are logged and never reach the state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.ViewState

class ProjectViewModel : StateViewModel<ViewState>(ViewState(UIState.Empty)) {

    // The signed-in user, set by MainActivity at sign-in.
    private var userId: String? = null

    /**
     * Keeps the running collection so a later loadProject cancels it first, leaving at most one
     * project observed at a time.
     */
    private var loadJob: Job? = null

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun loadProject(projectId: String, userId: String) {
        // The collection runs until viewModelScope is cancelled or loadProject is called again.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            ProjectRepository2.observeProject(projectId, userId)
                .collect(ProjectStateCollector(this@ProjectViewModel))
        }
    }

    fun updateCurrentPage(userId: String, projectId: String, pageIndex: Int) {
        // Each call is its own coroutine on the IO dispatcher, so two quick calls may finish in
        // either order.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                KnittingRepository.updateCurrentPageIndex(userId, projectId, pageIndex)
            } catch (e: Exception) { Logger2.d(e) }
        }
    }

    fun updateLanguage(userId: String, projectId: String, languageCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                KnittingRepository.updateLanguage(userId, projectId, languageCode)
            } catch (e: Exception) { Logger2.d(e) }
        }
    }

    fun updatePatternProgress(userId: String, projectId: String, progress: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                KnittingRepository.updateProjectPatternProgress(userId, projectId, progress)
            } catch (e: Exception) { Logger2.d(e) }
        }
    }
}
