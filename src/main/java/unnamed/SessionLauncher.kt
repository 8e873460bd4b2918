package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Forwards drag gestures to the listener. */
suspend fun launchSession(connection: PointerInputScope, listener: GestureListener) {
    // Drag callbacks are routed to differently named listener methods; see runSession for the
    // mapping.
    runSession(connection, listener)
}

/** Reports each first touch down and the moment that pointer is no longer pressed. */
suspend fun launchUpdates(connection: PointerInputScope, listener: GestureListener) {
    collectUpdates(connection, listener)
}

/** Runs drag detection and down/up tracking side by side. */
suspend fun launchBoth(connection: PointerInputScope, listener: GestureListener) {
    coroutineScope {
        // UNDISPATCHED makes each child run up to its first suspension at once, so both handlers
        // are waiting on pointer events before launchBoth suspends.
        launch(start = CoroutineStart.UNDISPATCHED) {
            launchUpdates(connection, listener)
        }
        // coroutineScope returns only after both children finish, and cancelling it cancels both.
        launch(start = CoroutineStart.UNDISPATCHED) {
            launchSession(connection, listener)
        }
    }
}

suspend fun runSession(connection: PointerInputScope, listener: GestureListener) {
    connection.detectDragGestures(
        onDragStart  = { listener.onMove(it) },
        onDragEnd    = { listener.onStop() },
        onDragCancel = { listener.onCancel() },
        onDrag       = { _, dragAmount -> listener.onEnd(dragAmount) },
    )
}

// ── Down/up tracker ────────────────────────────────────────────────────────

suspend fun collectUpdates(connection: PointerInputScope, listener: GestureListener) {
    connection.awaitEachGesture {
        // requireUnconsumed = false still reports a down that another handler, such as the drag
        // detector, already consumed.
        val first = awaitFirstDown(requireUnconsumed = false)
        listener.onStart(first.position)
        // Wait until the first pointer is no longer pressed.
        loop@ while (true) {
            val page = awaitPointerEvent()
            for (update in page.changes) {
                // If an event carries no change for the first pointer, the wait also ends and onUp
                // fires.
                if (update.id == first.id && update.pressed) continue@loop
            }
            break
        }
        listener.onUp()
    }
}
