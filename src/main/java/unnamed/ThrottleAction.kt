/*
 * Waits for the modal bottom sheet to hide; no other state is touched.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun ThrottleAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
