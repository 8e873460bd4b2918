package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

// Clears the current focus whenever the form is tapped.
internal suspend fun clearFocus(focusManager: FocusManager, scope: PointerInputScope) {
    // detectTapGestures keeps listening until the pointer input is cancelled, so this call does
    // not return while the form is shown.
    scope.detectTapGestures(onTap = { focusManager.clearFocus() })
}
