/*
 * Invoking the runner suspends until actionHandler.handle() returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner(
    private val actionHandler: ActionHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        actionHandler.handle()
    }
}
