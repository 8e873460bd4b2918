/*
 * Binds one project to a callback, giving a no-argument action that calls it with that project.
 */
package unnamed

import no.velmetia.knit.models.KnittingProject
import kotlin.Unit

class ProjectTopSectionAction2(private val action: ((KnittingProject) -> Unit), private val project: KnittingProject) : () -> Unit {
    fun invokeWithProject() = action.invoke(project)
    override fun invoke() = invokeWithProject()
}
