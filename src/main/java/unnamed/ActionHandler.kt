package unnamed

import androidx.compose.material.ModalBottomSheetState
import kotlin.Unit

/** The bottom sheet the screens' lambdas show and hide, under the name they take it by. */
typealias ActionHandler = ModalBottomSheetState

/** Whether the sheet shows, called as a function. */
fun ActionHandler.isVisible(): Boolean = isVisible

/** Opens the sheet (SuspendStateAction runs this in the coroutine it is launched in). */
suspend fun ActionHandler.handle(): Unit = show()

/** Opens the sheet once its content is loaded (the project's load and refresh lambdas). */
suspend fun ActionHandler.awaitCompletion(): Unit = show()

/** Opens the sheet after the refreshing flag is cleared. */
suspend fun ActionHandler.awaitDone(): Unit = show()
