/*
 * Suspends until the modal bottom sheet is hidden; no other state changes.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun BackoffAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
