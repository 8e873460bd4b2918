/*
 * Listens for tap gestures in its pointer input area and clears the focus held by the injected
 * FocusController on each tap.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerClickHandler(
    private val focusController: FocusController,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures {
            focusController.clearFocus()
        }
    }
}
