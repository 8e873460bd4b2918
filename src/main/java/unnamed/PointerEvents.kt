package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Unit

/** Runs onEvent on every tap in the pointer input's area, until the input is cancelled. */
suspend fun PointerInputScope.readEvents(onEvent: () -> Unit) = detectTapGestures { onEvent() }
