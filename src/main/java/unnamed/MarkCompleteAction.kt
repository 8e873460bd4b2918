package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

// Switches the sheet to the completion content, then shows it
@OptIn(ExperimentalMaterialApi::class)
suspend fun MarkCompleteAction(sheetState: ModalBottomSheetState, contentState: BooleanState) {
    setProjectState(contentState, UiState.CompleteProject)
    // Suspends until the sheet is fully shown or the call is cancelled.
    sheetState.show()
}

/** The needles used, as the completion hands them on (UploadProjectAction). */
fun attachmentsFrom(state: State<List<*>>): List<*> = state.value

/** Marks the completion done (the sheet's flag). */
fun setCompleted(state: BooleanState, completed: Boolean) {
    state.value = completed
}
