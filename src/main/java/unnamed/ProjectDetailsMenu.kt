/*
 * Builds the project details top bar as a composable function object whose constructor carries
 * every view model, state holder and callback it needs. While loadingState is false it assembles a
 * dropdown list from the project's state, subscription eligibility and offline flag, and keeps a
 * remembered delete-confirmation flag. While loadingState is true it shows a Save action instead.
 * Click lambdas call stateless companion helpers, which read State values at click time and then
 * update view models, set shared MutableState flags or launch coroutines on the supplied scope.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import kotlin.Unit

/**
 * offlineDialogVisible and downloadRemoved are only ever set to true by this class, never back to
 * false.
 */
class ProjectDetailsMenu(
    private val onBack: () -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: KnittingProjectViewModel,
    private val languageCode: Context,
    private val projectId: String,
    private val yarnViewModel: ProjectYarnViewModel,
    private val notesViewModel: NotesViewModel,
    private val savedProjectState: State<String>,
    private val userId: String,
    private val onDownloaded: () -> Unit,
    private val focusController: FocusController,
    private val needles: NeedleList,
    private val title: String,
    private val networkState: NetworkState,
    private val actionHandler: ActionHandler,
    private val onDeleteSuccess: () -> Unit,
    private val snackbarHolder: SnackbarHolder,
    private val loadingState: State<Boolean>,
    private val projectState: State<KnittingProject>,
    private val finishDialogVisible: BooleanState,
    private val offlineDialogVisible: MutableState<Boolean>,
    private val downloadEligibility: State<BuySubscriptionViewState>,
    private val downloadRemoved: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A true loadingState swaps the dropdown for a Save action; title, scroll offset, colour
        // and back handler are the same in both branches.
        if (!isLoadingState(loadingState)) {
            val features = MenuItem
            // Remembered so the delete dialog stays open across recompositions; because it is not
            // a constructor parameter, it starts false again if this composable leaves
            // composition.
            val deleteDialogVisible = remember { mutableStateOf(false) }

            // Rebuilt in a fixed order on each recomposition: an active project of a plus member,
            // not yet offline, gives five entries (Mark as finished, Move to planned, Edit,
            // Download, Delete), a planned one gives four, and any other state gives only Edit and
            // Delete.
            val items = mutableListOf<DropdownItem>()

            // Only active and planned projects get a state-change entry; every other state falls
            // into the empty else branch.
            when (currentProject(projectState).state) {
                KnittingProjectState.active -> {
                    items.add(
                        features.create(
                            title = stringResource(id = R.string.MarkAsFinished),
                            iconResId = R.drawable.ic_approve,
                            onClick = { markAsFinished(networkState, scope, actionHandler, finishDialogVisible, offlineDialogVisible) }
                        )
                    )
                    items.add(
                        features.create(
                            title = stringResource(id = R.string.MoveToPlanned),
                            iconResId = R.drawable.ic_list_ul,
                            onClick = { moveToPlanned(viewModel, projectId, languageCode, projectState) }
                        )
                    )
                }
                KnittingProjectState.planned -> {
                    items.add(
                        features.create(
                            title = stringResource(id = R.string.MoveToActive),
                            iconResId = R.drawable.ic_tshirt_project,
                            onClick = { moveToActive(viewModel, projectId, languageCode, projectState) }
                        )
                    )
                }
                else -> {}
            }

            // Edit is added for every project state.
            items.add(
                features.create(
                    title = stringResource(id = R.string.Edit),
                    iconResId = R.drawable.ic_edit_pencil,
                    onClick = { openEditor(viewModel) }
                )
            )

            // Offline download is offered for planned projects, and for active ones only when allowed
            if (currentProject(projectState).state == KnittingProjectState.planned || (currentProject(projectState).state == KnittingProjectState.active && canDownload(downloadEligibility))) {

                // includeOffline chooses between the remove and download entries, so exactly one
                // of them appears once the outer check passes.
                if (currentProject(projectState).includeOffline) {
                    items.add(
                        features.create(
                            title = stringResource(id = R.string.RemoveDownloadedData),
                            iconResId = R.drawable.ic_downloaded,
                            iconColor = AppTheme.colors.text(),
                            onClick = { markDownloadRemoved(downloadRemoved) }
                        )
                    )
                } else {
                    items.add(
                        features.create(
                            title = stringResource(id = R.string.Download),
                            iconResId = R.drawable.ic_download_outline,
                            iconColor = AppTheme.colors.text(),
                            onClick = { downloadProject(viewModel, projectId, onDownloaded, projectState) }
                        )
                    )
                }
            }

            // Delete is always the last entry and only opens the confirmation dialog; the view
            // model is not called until the user confirms.
            items.add(
                features.delete(
                    text = stringResource(id = R.string.Delete),
                    onClick = { showDeleteDialog(deleteDialogVisible) }
                )
            )

            // scrollOffset is passed as a lambda, so the needle count is read each time it is
            // invoked rather than once here.
            KnitTopBar(
                title = title,
                scrollOffset = { itemCount(needles) },
                animate = true,
                containerColor = AppTheme.colors.background,
                onNavigationClick = onBack,
                dropdownItems = items
            )

            if (isDeleteDialogShown(deleteDialogVisible)) {
                // Dismiss and confirm both clear the flag; confirm clears it before calling
                // viewModel.saveProject with the current project, passing onDeleteSuccess as
                // onSuccess, while errors are logged and shown in a snackbar launched on scope.
                DeleteDialog(
                    title = stringResource(R.string.DeleteProject),
                    description = stringResource(R.string.DeleteProjectDescription),
                    deleteBtnText = stringResource(R.string.Delete),
                    onDismiss = { hideDeleteDialog(deleteDialogVisible) },
                    onDeleteClicked = {
                        hideDeleteDialog(deleteDialogVisible)
                        viewModel.saveProject(
                            context = languageCode,
                            userId = projectId,
                            project = currentProject(projectState),
                            onSuccess = onDeleteSuccess,
                            onError = {
                                Logger.d(it)
                                Snackbars.show(scope, snackbarHolder.snackbarHostState(), it)
                            }
                        )
                    }
                )
            }
        } else {
            // The only action here is Save, which goes through saveChanges and returns at once.
            KnitTopBar(
                title = title,
                scrollOffset = { itemCount(needles) },
                animate = true,
                containerColor = AppTheme.colors.background,
                onNavigationClick = onBack,
                onActionClick = { saveChanges(scope, viewModel, languageCode, projectId, yarnViewModel, notesViewModel, userId, onDownloaded, focusController, projectState, savedProjectState) },
                actionText = stringResource(R.string.Save),
            )
        }
    }

    private companion object {
        /**
         * Reads .value at call time, so click lambdas get the project as it is when tapped, not as
         * it was when the menu was composed.
         */
        private fun currentProject(projectState: State<KnittingProject>) = projectState.value
        /**
         * Active projects get a download entry only when this is true; planned projects skip this
         * check.
         */
        private fun canDownload(downloadEligibility: State<BuySubscriptionViewState>) = downloadEligibility.value.isPlusMember
        private fun isLoadingState(loadingState: State<Boolean>) = loadingState.value
        private fun itemCount(needles: NeedleList) = needles.count()
        private fun showDeleteDialog(visible: MutableState<Boolean>) {
            visible.value = true
        }
        private fun hideDeleteDialog(visible: MutableState<Boolean>) {
            visible.value = false
        }
        private fun isDeleteDialogShown(visible: MutableState<Boolean>) = visible.value
        private fun setOfflineDialogVisible(visible: MutableState<Boolean>, value: Boolean) {
            visible.value = value
        }
        private fun setDownloadRemoved(visible: MutableState<Boolean>, value: Boolean) {
            visible.value = value
        }

        /**
         * Network state is checked at click time: online runs MarkCompleteAction in a new
         * coroutine on scope, offline only raises the offline dialog flag and launches nothing.
         */
        private fun markAsFinished(
            networkState: NetworkState,
            scope: CoroutineScope,
            actionHandler: ActionHandler,
            finishDialogVisible: BooleanState,
            offlineDialogVisible: MutableState<Boolean>,
        ) {
            if (networkState.isOnline()) {
                scope.launch {
                    MarkCompleteAction(actionHandler, finishDialogVisible)
                }
            } else {
                setOfflineDialogVisible(offlineDialogVisible, true)
            }
        }

        /**
         * Launches ProjectSyncAction on scope and returns immediately, so the Save click does not
         * wait for it; the arguments are forwarded under ProjectSyncAction's own parameter names.
         */
        private fun saveChanges(
            scope: CoroutineScope,
            viewModel: KnittingProjectViewModel,
            languageCode: Context,
            projectId: String,
            yarnViewModel: ProjectYarnViewModel,
            notesViewModel: NotesViewModel,
            userId: String,
            onDownloaded: () -> Unit,
            focusController: FocusController,
            projectState: State<KnittingProject>,
            savedProjectState: State<String>,
        ) {
            scope.launch {
                ProjectSyncAction(
                    projectViewModel = viewModel,
                    rawLanguage = languageCode,
                    projectName = projectId,
                    yarnViewModel = yarnViewModel,
                    noteState = notesViewModel,
                    missingProjectMessage = userId,
                    onDone = onDownloaded,
                    projectFocusRequester = focusController,
                    projectState = projectState,
                    selectionState = savedProjectState
                )
            }
        }

        /**
         * Passes projectId and the current project to viewModel.finishProject, then shows a short
         * toast using the context held in languageCode; the toast follows the call without
         * checking any result.
         */
        private fun moveToPlanned(
            viewModel: KnittingProjectViewModel,
            projectId: String,
            languageCode: Context,
            projectState: State<KnittingProject>,
        ) {
            viewModel.finishProject(projectId, currentProject(projectState))
            Toast.makeText(languageCode, R.string.ProjectMovedToPlanned, Toast.LENGTH_SHORT).show()
        }

        /**
         * Same pattern as moveToPlanned, but calls viewModel.startProject and shows the
         * moved-to-active message.
         */
        private fun moveToActive(
            viewModel: KnittingProjectViewModel,
            projectId: String,
            languageCode: Context,
            projectState: State<KnittingProject>,
        ) {
            viewModel.startProject(projectId, currentProject(projectState))
            Toast.makeText(languageCode, R.string.ProjectMovedToActive, Toast.LENGTH_SHORT).show()
        }

        /**
         * Only resets the edited project in the view model; nothing here opens a screen.
         */
        private fun openEditor(viewModel: KnittingProjectViewModel) {
            viewModel.resetEditedProject()
        }

        /**
         * Only sets downloadRemoved to true; the project itself is not changed here.
         */
        private fun markDownloadRemoved(downloadRemoved: MutableState<Boolean>) {
            setDownloadRemoved(downloadRemoved, true)
        }

        /**
         * Marks the current project loaded in the view model first, so onDownloaded runs only
         * after that call returns.
         */
        private fun downloadProject(
            viewModel: KnittingProjectViewModel,
            projectId: String,
            onDownloaded: () -> Unit,
            projectState: State<KnittingProject>,
        ) {
            viewModel.markProjectLoaded(projectId, currentProject(projectState))
            onDownloaded()
        }
    }
}
