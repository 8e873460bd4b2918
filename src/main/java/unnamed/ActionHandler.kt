package unnamed

import androidx.compose.material.ModalBottomSheetState
import kotlin.Unit

/** The bottom sheet the screens' lambdas show and hide, under the name they take it by. */
typealias ActionHandler = ModalBottomSheetState

/** Whether the sheet shows, called as a function. */
fun ActionHandler.isVisible(): Boolean = isVisible

/** Opens the sheet (SuspendStateAction runs this in the coroutine it is launched in). */
suspend fun ActionHandler.handle(): Unit = show()
