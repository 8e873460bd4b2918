/*
 * Hides the modal bottom sheet, returning only after the hide has finished.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun RetryWaitAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
