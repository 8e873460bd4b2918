/*
 * Suspend function object whose invocation ignores nothing but forwards straight to
 * ActionHandler.handle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SuspendEditAction(
    private val actionHandler: ActionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actionHandler.handle()
    }
}
