/*
 * Sets the shared mode to sizes before showing the sheet, so it opens on the size list. show
 * suspends, so it runs in a coroutine.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun openSizes(
    scope: CoroutineScope,
    schemaMode: MutableState<SchemaMode>,
    sheetState: ModalBottomSheetState,
) {
    schemaMode.value = SchemaMode.SelectSizes
    scope.launch { sheetState.show() }
}
