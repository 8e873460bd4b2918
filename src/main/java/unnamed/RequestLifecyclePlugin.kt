/*
 * Gives every Ktor client request its own SupervisorJob, made a child of the request's execution
 * context and attached to the client's Job. It is swapped in as the execution context while the
 * rest of the pipeline runs, then completed.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline
import unnamed.AttributeKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.Unit

class RequestLifecyclePlugin private constructor() {
    companion object : PluginInstaller<RequestLifecyclePlugin> {
        override val key: AttributeKey<RequestLifecyclePlugin> = AttributeKey("RequestLifecycle")

        override fun install(block: Unit.() -> Unit) = RequestLifecyclePlugin()

        override fun installTo(plugin: RequestLifecyclePlugin, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                val requestJob = SupervisorJob(context.executionContext)
                val parentJob = scope.coroutineContext[Job]!!
                attachToClientEngineJob(requestJob, parentJob)
                try {
                    context.executionContext = requestJob
                    proceed()
                } catch (e: Throwable) {
                    // Marks the job failed before rethrowing; the complete() in finally then
                    // changes nothing.
                    requestJob.completeExceptionally(e)
                    throw e
                } finally {
                    requestJob.complete()
                }
            }
        }
    }
}
