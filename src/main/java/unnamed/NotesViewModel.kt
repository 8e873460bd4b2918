package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The notes sheet of a project: the note text, read from the project and saved as it is typed. */
class NotesViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow("")
    val state: StateFlow<String> = mutableState

    fun loadNote(userId: String, projectId: String) {
        viewModelScope.launch {
            mutableState.value = ProjectRepository2.loadProject(userId, projectId, false)?.notes ?: ""
        }
    }

    // The text shows at once; the project's notes follow.
    fun save(text: String, userId: String, projectId: String) {
        mutableState.value = text
        viewModelScope.launch {
            KnittingRepository.updateProjectNotes(userId, projectId, text)
        }
    }
}
