/*
 * Clears the refreshing flag first, then suspends on actionHandler.awaitDone.
 */
package unnamed

import kotlin.Unit

private suspend fun projectRefresh(onRefreshing: (Boolean) -> Unit, actionHandler: ActionHandler): Unit {
    onRefreshing(false)
    actionHandler.awaitDone()
}
