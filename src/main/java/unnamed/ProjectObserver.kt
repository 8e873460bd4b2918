package unnamed

import kotlinx.coroutines.flow.FlowCollector
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.exceptions.ProjectError
import no.velmetia.knit.models.KnittingProject
import kotlin.Unit

/**
 * Puts each snapshot of the observed project into KnittingProjectViewModel. With createIfMissing,
 * a project that does not exist (yet) is started as a new draft instead of shown as an error.
 */
class ProjectObserver(
    private val viewModel: KnittingProjectViewModel,
    private val createIfMissing: Boolean,
    private val userId: String,
    private val projectId: String,
) : FlowCollector<FirebaseResult<KnittingProject>> {

    override suspend fun emit(value: FirebaseResult<KnittingProject>) {
        when (value) {
            is FirebaseResult.Success -> viewModel.onProjectLoaded(value.data)
            is FirebaseResult.Error ->
                if (createIfMissing) viewModel.createProject()
                else viewModel.onProjectLoadFailed(value.exception ?: ProjectError("Project $projectId of $userId did not load"))
            FirebaseResult.Loading -> Unit
        }
    }
}
