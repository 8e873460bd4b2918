/*
 * Null or blank pending text adds the yarn and saves the project; any other text deletes it.
 */
package unnamed

import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.isNullOrBlank

suspend fun YarnSaveAction(
    viewModel: ProjectYarnViewModel,
    yarn: Yarn,
    projectName: String,
    projectId: String,
    pendingState: BooleanState,
    projectState: State,
    progressState: BooleanState,
) {
    if (pendingText(pendingState).isNullOrBlank()) {
        viewModel.addYarn(yarn)
        viewModel.saveProject(projectFrom(projectState), projectName)
    } else {
        viewModel.deleteYarn(yarn)
    }
    // Both branches reach the reload, which runs before the flags are reset.
    viewModel.loadProjectYarns(projectId = projectId)
    setBusy(progressState, false)
    // Pending text is cleared last, after the branch test above has read it.
    setPendingText(pendingState, null)
}
