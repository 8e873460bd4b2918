/*
 * Callback that ignores the event and its integer, and always sets systemEventFired to false and
 * suggestionsDismissed to true.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SystemEventListener(
    val systemEventFired: MutableState<Boolean>,
    val suggestionsDismissed: MutableState<Boolean>,
) : SystemEventCallback {

    override fun onSystemEvent(systemEvent: SystemEvent, i: Int) {
        setSystemEventFired(systemEventFired, false)
        setSuggestionsDismissed(suggestionsDismissed, true)
    }
}
