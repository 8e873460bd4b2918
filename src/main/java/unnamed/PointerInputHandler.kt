/*
 * Lets pointer input drop focus: invoke gives readEvents a callback that calls clearFocus on the
 * held FocusController.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputHandler(private val focusController: FocusController) : PointerInputEventHandler {
    // A tap clears the current focus
    override suspend fun PointerInputScope.invoke() = readEvents { handlePointerEvent(focusController) }

    companion object {
        private fun handlePointerEvent(focusController: FocusController) {
            focusController.clearFocus()
        }
    }
}
