/*
 * Runs a callback when a stylus or eraser, pressed on this node, moves beyond touch slop before
 * the long-press timeout without leaving the node. A suspending pointer-input delegate watches
 * each gesture, and this node forwards pointer events and cancellation to it. Focus changes update
 * pressed, which moves gesture tracking to the Initial pass and skips the focus request. After
 * firing, the node consumes that pointer's later changes until it lifts.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.handwriting.a
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.unit.IntSize
import kotlin.Unit

open class PressTrackingNode(
    var callback: () -> Unit,
) : DelegatingNode(),
    PointerInputModifierNode,
    FocusEventModifierNode,
    FocusRequesterModifierNode {
    override val touchBoundsExpansion: TouchBoundsExpansion
        get() {
            return a.a().a(NodeSupport.requireDensity(this))
        }
    /**
     * Mirrors focus: set only by onFocusEvent, true while this node is focused.
     */
    private var pressed = false

    /**
     * awaitEachGesture restarts awaitPressGesture for every new gesture, so each early return ends
     * only the current gesture.
     */
    private val inputNode =
        delegate(
            SuspendingPointerInputModifierNode {
                awaitEachGesture {
                    awaitPressGesture(this@PressTrackingNode)
                }
            },
        )
    private suspend fun AwaitPointerEventScope.awaitPressGesture(node: PressTrackingNode) {
        // Listening on the Initial pass sees the down before child nodes do; a down already
        // consumed is skipped.
        val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
            return
        }
        // a down outside the bounds of an unfocused node is only observed on the main pass
        var pass =
            if (down.position.x >= 0f && down.position.x < size.width &&
                down.position.y >= 0f && down.position.y < size.height
            ) {
                PointerEventPass.Initial
            } else {
                PointerEventPass.Main
            }
        // When focused, events are taken on the Initial pass wherever the down landed.
        if (node.pressed) {
            pass = PointerEventPass.Initial
        }
        var event = awaitPointerEvent(pass)

        // Null once the pointer lifts or another handler consumes it, which ends the gesture
        // without a callback.
        var change =
            event.changes.firstOrNull { it.id == down.id && !it.isConsumed && it.pressed }
                ?: return
        // Waits while all three hold and stops at the first that fails: with an 8 px slop and a
        // 500 ms timeout, a 10 px move at 100 ms leaves the loop.
        while (change.uptimeMillis - down.uptimeMillis < viewConfiguration.longPressTimeoutMillis &&
            !isOutOfBounds(event) &&
            (change.position - down.position).getDistance() <= viewConfiguration.touchSlop
        ) {
            event = awaitPointerEvent(pass)
            change =
                event.changes.firstOrNull { it.id == down.id && !it.isConsumed && it.pressed }
                    ?: return
        }
        // Only a slop-exceeding move within time and bounds gets past this check.
        if (change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
            isOutOfBounds(event)
        ) {
            return
        }

        if (!node.pressed) {
            node.requestFocus()
        }
        node.callback()
        // Marks the triggering move consumed so later handlers see it as taken.
        change.consume()
        // Consumes every further change of this pointer on the Initial pass until it lifts or is
        // consumed elsewhere.
        while (true) {
            event = awaitPointerEvent(PointerEventPass.Initial)
            change = event.changes.firstOrNull { it.id == down.id && !it.isConsumed && it.pressed }
                ?: return
            change.consume()
        }
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        inputNode.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onCancelPointerInput() {
        inputNode.onCancelPointerInput()
    }

    override fun onFocusEvent(focusState: FocusState) {
        pressed = focusState.isFocused
    }
}
