/*
 * Suspends until actionHandler.awaitCompletion returns and does nothing else.
 */
package unnamed

import kotlin.Unit

private suspend fun projectLoad(actionHandler: ActionHandler): Unit {
    actionHandler.awaitCompletion()
}
