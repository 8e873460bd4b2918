/*
 * Reports onInactive and returns when the handler is not visible; otherwise waits 50 ms before
 * reporting onFocusCleared.
 */
package unnamed

import androidx.compose.ui.focus.k
import kotlinx.coroutines.delay

suspend fun clearFocusCoroutine(
    handler: ActionHandler,
    focusRequester: k,
    callback: FocusCallback?,
) {
    if (!handler.isVisible()) {
        callback?.onInactive()
        return
    }
    focusRequester.h()
    delay(50)
    callback?.onFocusCleared()
}
