package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.UIState

/** The quantity sheet of a needle in a project: a new quantity is kept only if the stash has it. */
class ChangeNeedleQuantityViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<UIState<Int>>(UIState.Empty)
    val uiState: StateFlow<UIState<Int>> = mutableState.asStateFlow()

    /**
     * Checks that the needle's other projects leave [quantity] free, then stores it on the project
     * entry; an entry not stored yet (the new project form) keeps it on the form, saved with the
     * project. False when the stash has too few, or the write fails.
     */
    suspend fun reserveNeedles(userId: String, quantity: Int, projectNeedle: ProjectNeedle): Boolean {
        mutableState.value = UIState.Loading
        return try {
            if (NeedleRepository.checkNeedleAvailability(userId, quantity, projectNeedle)) {
                if (projectNeedle.id.isNotBlank()) NeedleRepository.updateProjectNeedleQuantity(userId, projectNeedle.copy(needleQuantity = quantity))
                mutableState.value = UIState.Success(quantity)
                true
            } else {
                mutableState.value = UIState.Empty
                false
            }
        } catch (e: CancellationException) {
            mutableState.value = UIState.Empty
            throw e
        } catch (e: Exception) {
            Logger.d(e)
            mutableState.value = UIState.Error(e)
            false
        }
    }
}
