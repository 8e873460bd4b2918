/*
 * Renders the new-project screen's top bar and starts a save from its Save action.
 * NewProjectComposable keeps the screen's callbacks, view models and Compose states. renderContent
 * reads those states to decide whether Save is enabled. A click hands the save to
 * launchSaveProject, which runs saveProjectCoroutine in the supplied scope. Back only calls
 * onBack.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class NewProjectComposable(
    private val onBack: () -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: KnittingProjectViewModel,
    private val context: Context,
    private val yarnViewModel: ProjectYarnViewModel,
    private val projectName: String,
    private val onProjectSaved: (KnittingProject) -> Unit,
    private val needleList: NeedleList,
    private val processingState: State<Boolean>,
    private val loadingState: State<Boolean>,
    private val screenState: State<UIState<Any>>,
    private val projectState: State<KnittingProject>
) {
    @Composable
    fun renderContent() {
        // Save is enabled only while isBusy(processingState) and isProcessing(loadingState) are
        // both false and screenState is not Loading. These States are read here, during
        // composition, so a change in any of them recomposes and re-evaluates the flag. The
        // requirement mark is a lambda that yields the needle count.
        KnitTopBar(
            title = stringResource(R.string.NewProject),
            onBack = { onBack.runAction() },
            actionText = stringResource(R.string.Save),
            onActionClick = {
                launchSaveProject(
                    scope,
                    viewModel,
                    context,
                    yarnViewModel,
                    projectName,
                    onProjectSaved,
                    projectState
                )
            },
            isActionEnabled = !isBusy(processingState) &&
                    !isProcessing(loadingState) &&
                    screenState.value !is UIState.Loading,
            displayBackButton = true,
            markRequirements = { needleList.getNeedleCount() },
            displayRequirements = true,
        )
    }

    companion object {
        private fun (() -> Unit).runAction() = this()

        /**
         * Returns at once, because the save runs in a new coroutine in scope, so cancelling scope
         * also cancels an unfinished save.
         */
        fun launchSaveProject(
            scope: CoroutineScope,
            viewModel: KnittingProjectViewModel,
            context: Context,
            yarnViewModel: ProjectYarnViewModel,
            projectName: String,
            onProjectSaved: (KnittingProject) -> Unit,
            projectState: State<KnittingProject>
        ) {
            scope.launch {
                saveProjectCoroutine(
                    viewModel = viewModel,
                    context = context,
                    yarnViewModel = yarnViewModel,
                    projectName = projectName,
                    onProjectSaved = onProjectSaved,
                    projectState = projectState,
                )
            }
        }

        private fun NeedleList.getNeedleCount() = count()
    }
}
