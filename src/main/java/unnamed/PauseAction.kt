/*
 * Suspends while the modal bottom sheet hides; does nothing more.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun PauseAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
