package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.UIState

/** What the needle details screen shows: the needle with the active projects that use it. */
data class NeedleDetailsState(
    val needleState: UIState<NeedleWithUsage> = UIState.Loading,
)

/**
 * The needle details screen: follows one needle of the user's stash, deletes it and keeps its
 * notes. designerId is the signed-in user's id, under which the stash is stored.
 */
class NeedleDetailsViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(NeedleDetailsState())
    val uiState: StateFlow<NeedleDetailsState> = mutableState.asStateFlow()

    private var loadJob: Job? = null

    fun load(designerId: String, needleId: String) {
        // A new user or needle replaces the stream of the previous one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val measurements = MeasurementsSource.load()
            NeedleRepository.observeNeedle(designerId, needleId, measurements).collect { result ->
                mutableState.update {
                    it.copy(
                        needleState = when (result) {
                            is FirebaseResult.Success -> result.data?.let { data -> UIState.Success(NeedleWithUsage(data.needle, data.projectNeedles)) } ?: UIState.Empty
                            is FirebaseResult.Error -> UIState.Error(result.exception)
                            FirebaseResult.Loading -> UIState.Loading
                        }
                    )
                }
            }
        }
    }

    /** The delete the screen confirms: the needle goes, its project entries are marked deleted. */
    fun save(designerId: String, needleId: Needle.Id) {
        viewModelScope.launch {
            try {
                loadJob?.cancel()
                NeedleRepository.deleteNeedle(designerId, needleId.value)
                mutableState.update { it.copy(needleState = UIState.Empty) }
            } catch (e: Exception) {
                Logger.d(e)
                mutableState.update { it.copy(needleState = UIState.Error(e)) }
            }
        }
    }

    fun updateNotes(designerId: String, needleId: Needle.Id, notes: String) {
        viewModelScope.launch {
            try {
                NeedleRepository.updateNeedleNotes(designerId, needleId.value, notes)
            } catch (e: Exception) {
                Logger.d(e)
            }
        }
    }
}
