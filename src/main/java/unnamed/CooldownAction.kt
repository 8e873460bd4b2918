/*
 * Hides the modal bottom sheet and returns once hiding finishes, changing nothing else.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun CooldownAction(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
