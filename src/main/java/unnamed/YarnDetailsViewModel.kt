/*
 * Holds the yarn details screen's state: loadYarn collects the repository's yarn-with-usage flow
 * and maps each FirebaseResult onto a UIState in a StateFlow the screen reads, starting at
 * Loading. Note edits go straight to the repository and come back to the screen only through that
 * same flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.YarnWithUsage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** What the yarn details screen shows: the yarn with the active projects that use it. */
data class YarnDetailsState(
    val yarnState: UIState<YarnWithUsage> = UIState.Loading,
)

/** The yarn details screen: follows one yarn of the user's stash and keeps its notes. */
class YarnDetailsViewModel : ViewModel(), KoinComponent {
    private val repository: YarnRepository by inject()

    private val mutableState = MutableStateFlow(YarnDetailsState())
    val uiState: StateFlow<YarnDetailsState> = mutableState.asStateFlow()

    private var loadJob: Job? = null

    fun loadYarn(yarnId: String, userId: String, measurementsState: MeasurementsState) {
        // Cancelling the earlier collection lets a new call replace it, so an old yarn's emissions
        // cannot overwrite a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The collection ends with viewModelScope, and cancelling it removes the repository's
            // snapshot listener.
            repository.observeYarnWithUsage(userId, yarnId, measurementsState).collect { result ->
                mutableState.update {
                    it.copy(
                        yarnState = when (result) {
                            is FirebaseResult.Success -> UIState.Success(result.data)
                            is FirebaseResult.Error -> UIState.Error(result.exception)
                            FirebaseResult.Loading -> UIState.Loading
                        }
                    )
                }
            }
        }
    }

    fun updateYarnNotes(userId: String, yarnId: String, notes: String) {
        // The write is not awaited, so its failures never reach uiState.
        repository.updateYarnNotes(userId, yarnId, notes)
    }
}
