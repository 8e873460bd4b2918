/*
 * Switches a project to another pattern version: persists the new version id, then stores the
 * updated project in state.
 */
package unnamed

import kotlinx.coroutines.flow.update
import no.velmetia.knit.domain.PatternVersion
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState

suspend fun projectVersionSwitchCoroutine(
    vm: KnittingProjectViewModel,
    project: KnittingProject,
    version: PatternVersion,
    userId: String
) {
    val updatedProject = project.copy(versionId = version.id)

    KnittingRepository.updateProjectVersionId(
        userId = userId, projectId = project.id, versionId = version.id
    )
    // Runs only after the repository call returns; if that call throws, state keeps the old
    // project. Resetting completeProjectState to Empty clears state that belonged to the old
    // version.
    vm._state.update {
        it.copy(
            project = updatedProject, completeProjectState = UIState.Empty
        )
    }
}
