/*
 * Turns pointer taps and hardware key-up events into calls of onClick. Presses go to invokePress
 * only while enabled, and all shared state and callbacks are passed to AbstractClickableNode.
 */
package unnamed

import android.view.KeyEvent
import kotlin.Unit

internal open class ClickableNode(
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : AbstractClickableNode(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onClick) {

    /**
     * Both lambdas read enabled each time an event arrives, not when detection starts, so a later
     * change to enabled takes effect for gestures already being watched.
     */
    override suspend fun clickPointerInput(scope: ConnectionScope) {
        scope.detectTapAndPress(
            onPress = { pressScope, offset -> if (enabled) invokePress(pressScope, offset) },
            onTap = { _ ->
                if (enabled) {
                    onClick()
                }
            },
        )
    }

    /**
     * Key-down returns false so the event is not consumed. Key-up runs onClick and returns true
     * without checking enabled.
     */
    final override fun onClickKeyDownEvent(event: KeyEvent): Boolean = false
    final override fun onClickKeyUpEvent(event: KeyEvent): Boolean {
        onClick()
        return true
    }

    /**
     * Hands every new argument to updateCommon, which holds the shared state.
     */
    fun update(
        interactionSource: MutableInteractionSource,
        indicationNodeFactory: IndicationNodeFactory,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
    ) {
        updateCommon(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onClick)
    }
}
