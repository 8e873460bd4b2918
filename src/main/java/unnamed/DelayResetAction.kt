/*
 * Hides the sheet first, then gives null to setProjectState for secondaryState; a cancelled hide
 * skips that reset.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun DelayResetAction(sheetState: ModalBottomSheetState, secondaryState: BooleanState) {
    sheetState.hide()
    setProjectState(secondaryState, null)
}
