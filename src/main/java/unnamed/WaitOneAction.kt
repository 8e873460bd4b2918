/*
 * Suspends until the modal bottom sheet has hidden; nothing else happens.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun WaitOneAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
