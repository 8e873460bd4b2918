/*
 * Hides the sheet, then calls completeProject with the name, the time and two lists: the
 * attachments parameter and the current value of attachmentState.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.google.firebase.Timestamp

@OptIn(ExperimentalMaterialApi::class)
suspend fun UploadProjectAction(
    sheetState: ModalBottomSheetState,
    viewModelRef: KnittingProjectViewModel,
    name: String,
    currentTime: Timestamp,
    attachments: List<*>,
    attachmentState: State<List<*>>,
    uiState: BooleanState,
    underlineState: BooleanState,
) {
    // completeProject starts only after the hide ends; if the hide is cancelled, nothing below
    // runs.
    sheetState.hide()
    // The flag is only raised when the view model reports success
    if (viewModelRef.completeProject(
            name,
            currentTime,
            attachments,
            attachmentsFrom(attachmentState)
        )
    ) {
        setCompleted(uiState, true)
    }
    // This runs whether completeProject returned true or false.
    setProjectState(underlineState, null)
}
