/*
 * Deletes a project needle, first from the repository for the signed-in user when asked, then from
 * the view model's local lists. A failure is logged and shown as an error updateState.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.update
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.exceptions.NeedlePersistenceFailure
import no.velmetia.knit.models.UIState

suspend fun needleDeleteCoroutine(
    vm: KnittingProjectViewModel,
    deleteRemote: Boolean,
    needle: ProjectNeedle,
    projectId: String?
) {
    try {
        // The remote delete needs both ids to be non-blank, although only needle.id reaches the
        // repository. With no signed-in user the call is skipped, and the local removal still
        // runs.
        if (deleteRemote && needle.id.isNotBlank() && !projectId.isNullOrBlank()) {
            FirebaseAuth.getInstance().currentUser?.uid?.let { NeedleRepository.deleteProjectNeedle(it, needle.id) }
        }
        vm._state.update {
            it.copy(
                projectNeedles = vm.state.value.projectNeedles - needle,
                needles = vm.state.value.needles.filterNot { candidate ->
                    candidate.id == needle.needleId || candidate._temporaryNeedleId == needle.needleId
                }
            )
        }
    } catch (exception: Exception) {
        Logger.logError(exception)
        // If the repository call throws, the lists above are never updated, so the needle stays
        // visible next to the error.
        vm._state.update {
            it.copy(updateState = UIState.Error(NeedlePersistenceFailure("Unable to delete needle.", exception)))
        }
    }
}
