package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

// Switches the sheet to the completion content, then shows it
@OptIn(ExperimentalMaterialApi::class)
suspend fun MarkCompleteAction(sheetState: ModalBottomSheetState, contentState: BooleanState) {
    setProjectState(contentState, UiState.CompleteProject)
    // Suspends until the sheet is fully shown or the call is cancelled.
    sheetState.show()
}
