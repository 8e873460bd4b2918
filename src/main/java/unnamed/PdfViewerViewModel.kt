/*
 * Holds UI state for the files of the signed-in Firebase user, plus the file currently selected
 * for viewing. loadUserFiles feeds repository results into mutableUiState through
 * ResultStateCollector, which writes to that flow directly.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState

class PdfViewerViewModel : ViewModel() {
    internal val mutableUiState = MutableStateFlow<UIState<Any>>(UIState.Loading)
    val uiState: StateFlow<UIState<Any>> = mutableUiState

    private var selectedFile: StorageFileMetadata? = null

    fun loadUserFiles() {

        viewModelScope.launch {
            val userId = FirebaseAuth.getInstance().currentUser?.uid
            // With no signed-in user, an error state is emitted and no repository flow is
            // collected.
            if (userId == null) {
                mutableUiState.emit(UIState.Error(Exception("User is not signed in. UserId is null.")))
            }
            else {
                // collect suspends for as long as the flow keeps emitting, inside viewModelScope.
                UserFilesRepository.getFilesFlow(userId = userId)
                    .collect(ResultStateCollector(this@PdfViewerViewModel))
            }
        }
    }

    fun clearSelectedFile() {
        selectedFile = null
    }

    fun getSelectedFile(): StorageFileMetadata? {
        return selectedFile
    }

    fun setSelectedFile(pdfOpened: StorageFileMetadata) {
        selectedFile = pdfOpened
    }
}
