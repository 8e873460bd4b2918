/*
 * Saves the project, then its yarns, then reports the project, stopping early when the project
 * save reports or throws an error.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import kotlin.Unit

internal suspend fun saveProjectCoroutine(
    viewModel: KnittingProjectViewModel,
    context: Context,
    yarnViewModel: ProjectYarnViewModel,
    projectName: String,
    onProjectSaved: (KnittingProject) -> Unit,
    projectState: State<KnittingProject>
) {
    try {
        viewModel.saveProjectChanges(context, true)
        // saveProjectChanges keeps its failure in loadingState: the form stays, as on a thrown one.
        if (viewModel.state.value.loadingState is UIState.Error) return
        val savedProject = projectState.value
        yarnViewModel.saveProjectYarns(savedProject, projectName, true)
        // Reads projectState again, so a value set while saveProjectYarns ran is the one passed
        // on.
        onProjectSaved(projectState.value)
    } catch (e: Exception) {
        Logger.logError(e)
    }
}
