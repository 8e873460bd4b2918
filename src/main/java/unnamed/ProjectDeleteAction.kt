/*
 * Binds one project to an optional callback; invoking does nothing when the callback is null.
 */
package unnamed

import no.velmetia.knit.models.KnittingProject
import kotlin.Unit

class ProjectDeleteAction(private val action: ((KnittingProject) -> Unit)?, private val project: KnittingProject) : () -> Unit {
    fun invokeWithProject() { action?.invoke(project) }
    override fun invoke() = invokeWithProject()
}
