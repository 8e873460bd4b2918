/*
 * Builds a ScopeRunner from the parent state's scheduler and the given scope; createState wraps
 * the runner's flow so scheduler() is called on start and completion, and stop suspends on the
 * runner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CoroutineHost(private val scope: CoroutineScope, private val parent: CoroutineState, scheduler: Scheduler?) {
    private val runner = ScopeRunner(this.parent.scheduler(), this.scope)
    fun createState(): CoroutineState {
        val flow = this.runner.g()
            .onStart { scheduler() }
            .onCompletion { scheduler() }
        // The trailing lambda defers runner.f(), which runs only when invoked, not during
        // createState.
        return CoroutineState(flow, this.parent.f(), this.parent.e()) { this.runner.f() }
    }

    suspend fun stop() {
        this.runner.e()
    }

    fun scheduler(): Scheduler? {
        return null
    }
}
