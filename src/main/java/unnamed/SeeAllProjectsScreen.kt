/*
 * Shows a user's knitting projects in one state as a two-column grid, where each card has actions
 * to finish, edit, change state, sync offline, download and export. SeeAllProjectsScreen owns a
 * ProjectsViewModel, asks it to load projects whenever projectState changes, and routes each card
 * action through a small top-level helper that calls the view model; it also runs the download
 * confirmation and its error dialog. SeeAllProjectsContent renders the view model's
 * ProjectsUiState as loading, error, empty or the grid, which a row of finish-year chips can
 * narrow. Finishing is a chain: the card loads the project's yarns and opens a bottom sheet, the
 * sheet submits to the view model, and a successful finish state starts confetti and a message,
 * after which the project list is cleared. Most other functions read or write one Compose state
 * holder, so callbacks can flip flags and selections.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.firebase.Timestamp
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import no.velmetia.knit.models.yarn.ProjectYarn
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Returns the project whose finish sheet is open; null before any finish click and again after a
 * successful finish resets it.
 */
fun getSelectedProject(state: MutableState<KnittingProject?>) = state.value

fun setSelectedProject(state: MutableState<KnittingProject?>, project: KnittingProject?) {
    state.value = project
}

/**
 * The flag read here controls the confetti overlay in SeeAllProjectsContent.
 */
fun isFilterSheetFlag(state: MutableState<Boolean>) = state.value

fun setFilterSheetFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The flag read here decides whether ProjectFinishedMessage is composed.
 */
fun isDeleteDialogFlag(state: MutableState<Boolean>) = state.value

fun setDeleteDialogFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The flag read here is the visibility passed to MissingUserDialog.
 */
fun isEditSheetFlag(state: MutableState<Boolean>) = state.value

fun setEditSheetFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The flag read here is the visibility passed to NoConnectionDialog.
 */
fun isSyncDialogFlag(state: MutableState<Boolean>) = state.value

fun setSyncDialogFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun dismissEditSheet(state: MutableState<Boolean>) {
    setEditSheetFlag(state, false)
}

fun dismissSyncDialog(state: MutableState<Boolean>) {
    setSyncDialogFlag(state, false)
}

/**
 * Connects the view model to SeeAllProjectsContent and owns the download confirmation flow. The
 * title comes from the loaded state's stateNameRes. Card callbacks are lambdas that forward to the
 * helpers below with this screen's userId, view model and context.
 */
@Composable
fun SeeAllProjectsScreen(
    userId: String,
    projectState: KnittingProjectState,
    isOnline: Boolean,
    onProjectClicked: (KnittingProject) -> Unit,
    onBack: () -> Unit,
    onEditProjectClicked: (KnittingProject) -> Unit,
    measurementsState: MeasurementsState,
    onSyncForOfflineAccess: () -> Unit,
    isEnabled: Boolean
) {
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so loaded projects
    // and filter position survive recomposition.
    val viewModel: ProjectsViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED, so the grid only follows the view
    // model while visible.
    val filterState = viewModel.state.collectAsStateWithLifecycle()
    // Keyed only on projectState: switching state reloads, but a new userId with the same state
    // does not restart the load.
    LaunchedEffect(projectState) {
        viewModel.loadProjectsByState(userId, projectState)
    }

    // Confirmation dialog flag; set by a card's download action and cleared on dismiss or confirm.
    val showSyncDialog = remember { mutableStateOf(false) }
    val showSyncError = remember { mutableStateOf(false) }
    // Holds the project awaiting download between the card click and the dialog's confirm.
    val pendingSyncProject = remember { mutableStateOf<KnittingProject?>(null) }
    val titleRes = getFilterState(filterState).stateNameRes
    // With no name resource the top bar gets an empty title rather than failing.
    val title = if (titleRes != null) stringResource(titleRes) else ""
    SeeAllProjectsContent(
        title = title,
        filterState = getFilterState(filterState),
        isEnabled = isEnabled,
        onProjectClicked = onProjectClicked,
        onBack = onBack,
        onFilterSelected = { setFilterSelection(viewModel, it) },
        isOnline = isOnline,
        onCompleteProject = { project, completedDate, updatedYarns ->
            completeProject(viewModel, userId, measurementsState, project, completedDate, updatedYarns)
        },
        onEditProjectClicked = onEditProjectClicked,
        onProjectStateChanged = { project, newState ->
            updateProjectState(viewModel, userId, onSyncForOfflineAccess, project, newState)
        },
        onDownloadClicked = { selectProjectForEdit(pendingSyncProject, showSyncDialog, it) },
        onRefresh = { refreshProjects(viewModel) },
        measurementsState = measurementsState,
        onSyncProjectOffline = { syncProjectOffline(viewModel, userId, onSyncForOfflineAccess, it) },
        onExportProject = { exportProject(viewModel, context, userId, it) }
    )

    // Shown while showSyncDialog is true; confirming starts the download, dismissing drops the
    // pending project.
    if (isSyncConfirmShown(showSyncDialog)) {
        KnitConfirmDeleteActionDialog(
            title = stringResource(id = R.string.sync_title),
            text = stringResource(id = R.string.sync_message),
            confirmButtonTitle = stringResource(id = R.string.sync_confirm),
            onDismissAction = { clearEditingProject(showSyncDialog, pendingSyncProject) },
            onConfirmAction = {
                startOfflineSync(userId, viewModel, context, pendingSyncProject, showSyncDialog, showSyncError)
            }
        )
    }
    // Raised only from the download error callback and lowered by this dialog's dismiss.
    if (isSyncErrorShown(showSyncError)) {
        InfoDialog(
            title = stringResource(id = R.string.error_title),
            text = stringResource(id = R.string.error_message),
            onDismiss = { dismissErrorDialog(showSyncError) }
        )
    }
}

fun getFilterState(state: State<ProjectsUiState>) = state.value

fun setEditingProject(state: MutableState<KnittingProject?>, project: KnittingProject?) {
    state.value = project
}

/**
 * The value passed in is a chip's value, not its list index; the grid treats position 0 as no year
 * filter and any other number as a finish year.
 */
fun setFilterSelection(viewModel: ProjectsViewModel, index: Int) {
    viewModel.setPosition(index)
}

fun completeProject(
    viewModel: ProjectsViewModel,
    userId: String,
    measurements: MeasurementsState,
    project: KnittingProject,
    completedDate: Timestamp,
    updatedYarns: List<CompletingProjectYarn>
) {
    // The view model reports the result through finishProjectState, which SeeAllProjectsContent
    // watches to start the celebration.
    viewModel.finishProject(userId, project, completedDate, updatedYarns, measurements)
}

fun updateProjectState(
    viewModel: ProjectsViewModel,
    userId: String,
    onSyncForOfflineAccess: () -> Unit,
    project: KnittingProject,
    newState: KnittingProjectState
) {
    viewModel.changeProjectState(userId, project, newState)
    // Moving a project to any state except finished also triggers the caller's offline sync, so
    // planned and active projects stay available offline.
    if (newState != KnittingProjectState.finished) {
        onSyncForOfflineAccess()
    }
}

/**
 * Despite its name, this stores the project and opens the download confirmation dialog, because
 * the screen passes pendingSyncProject and showSyncDialog.
 */
fun selectProjectForEdit(
    selected: MutableState<KnittingProject?>,
    editSheet: MutableState<Boolean>,
    project: KnittingProject
) {
    setEditingProject(selected, project)
    setSheetVisible(editSheet, true)
}

fun refreshProjects(viewModel: ProjectsViewModel) {
    // Runs after the confetti ends; clearing the view model's projects is what this screen uses as
    // its refresh.
    viewModel.clearProjects()
}

fun syncProjectOffline(
    viewModel: ProjectsViewModel,
    userId: String,
    onSyncForOfflineAccess: () -> Unit,
    project: KnittingProject
) {
    // Marks the project for offline access first, then asks the caller to sync.
    viewModel.enableOfflineAccess(userId, project)
    onSyncForOfflineAccess()
}

fun exportProject(
    viewModel: ProjectsViewModel,
    context: Context,
    userId: String,
    project: KnittingProject
) {
    viewModel.createProject(context, userId, project)
}

/**
 * Dismissing hides the dialog and forgets the pending project, so a later confirm cannot reuse it.
 */
fun clearEditingProject(editing: MutableState<Boolean>, selected: MutableState<KnittingProject?>) {
    setSheetVisible(editing, false)
    setEditingProject(selected, null)
}

fun startOfflineSync(
    userId: String,
    viewModel: ProjectsViewModel,
    context: Context,
    selected: MutableState<KnittingProject?>,
    syncDialog: MutableState<Boolean>,
    errorVisible: MutableState<Boolean>
) {
    // Reads the project stored when the download was requested.
    val project = getPendingProject(selected)
    // With a blank userId or no pending project the confirm does nothing and the dialog stays
    // open.
    if (userId.isNotBlank() && project != null) {
        // The dialog closes before the download starts, so a failure appears as a separate error
        // dialog rather than inside this one.
        setSheetVisible(syncDialog, false)
        // Failures come back through this callback, which only raises the error flag.
        viewModel.downloadPattern(context, userId, project) { showSyncError(errorVisible, it) }
    }
}

/**
 * Only sets the visibility flag; the dialog shows a fixed error message whatever the Throwable is.
 */
fun showSyncError(errorVisible: MutableState<Boolean>, error: Throwable) {
    setErrorVisible(errorVisible, true)
}

fun isSyncConfirmShown(state: MutableState<Boolean>) = state.value

fun dismissErrorDialog(errorVisible: MutableState<Boolean>) {
    setErrorVisible(errorVisible, false)
}

fun setSheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun isSyncErrorShown(state: MutableState<Boolean>) = state.value

fun setErrorVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun getPendingProject(state: MutableState<KnittingProject?>) = state.value

/**
 * Draws one chip per value in a horizontal list; a chip counts as selected when its value equals
 * selectedIndex, so callers pass the selected value, not a position. Tapping reports the chip's
 * value back.
 */
@Composable
fun FilterRow(selectedIndex: Int, values: List<Int>, onToggleFilter: (Int) -> Unit) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip animates its colours, so a selection change fades instead of jumping.
        items(values) { value ->
            val cardColor = animateColorAsState(
                if (selectedIndex == value) SelectedFilterColor else MaterialTheme.colorScheme.background
            )
            val textColor = animateColorAsState(
                if (selectedIndex == value) SelectedFilterColor else UnselectedFilterTextColor
            )
            // The chip label is the raw number, for example a value of 5 shows "5".
            FilterButton(
                onClick = { onToggleFilter(value) },
                text = value.toString(),
                textColor = readTextColor(textColor),
                backgroundColor = readCardColor(cardColor),
                horizontalPadding = 16.dp
            )
        }
    }
}

fun readCardColor(state: State<Color>) = state.value

fun readTextColor(state: State<Color>) = state.value

/**
 * Renders the grid and runs the finish-project flow with a bottom sheet, confetti and several
 * dialogs. Local flags are remembered per composition, so they reset if this content leaves
 * composition. The yarn repository comes from Koin unless a caller supplies one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SeeAllProjectsContent(
    title: String,
    filterState: ProjectsUiState,
    isEnabled: Boolean,
    onProjectClicked: (KnittingProject) -> Unit,
    onBack: () -> Unit,
    onFilterSelected: (Int) -> Unit,
    isOnline: Boolean,
    onCompleteProject: (KnittingProject, Timestamp, List<CompletingProjectYarn>) -> Unit,
    onEditProjectClicked: (KnittingProject) -> Unit,
    onProjectStateChanged: (KnittingProject, KnittingProjectState) -> Unit,
    onDownloadClicked: (KnittingProject) -> Unit,
    onRefresh: () -> Unit,
    measurementsState: MeasurementsState,
    yarnRepository: YarnRepository = koinInject(),
    onSyncProjectOffline: (KnittingProject) -> Unit,
    onExportProject: (KnittingProject) -> Unit
) {
    // Queried at click time, so the online check reflects the moment the finish action is tapped.
    val networkController = LocalNetworkController.current
    val userDetails = UserSession.userDetails().collectAsStateWithLifecycle()
    val state = filterState.uiState
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // Yarns of the project being finished; filled before the sheet opens, because the sheet
    // content reads this list.
    val labels = remember { mutableStateOf(emptyList<ProjectYarn>()) }
    val selectedProject = remember { mutableStateOf<KnittingProject?>(null) }
    val showFilterSheet = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The finish sheet starts hidden and is shown only from the finish click coroutine.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val showEditSheet = remember { mutableStateOf(false) }
    val showSyncDialog = remember { mutableStateOf(false) }
    // Runs whenever finishProjectState changes; on success it clears the selection, starts
    // confetti and shows the finished message together.
    LaunchedEffect(filterState.finishProjectState) {
        if (filterState.finishProjectState is UIState.Success) {
            setSelectedProject(selectedProject, null)
            setFilterSheetFlag(showFilterSheet, true)
            setDeleteDialogFlag(showDeleteDialog, true)
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            CompleteProjectSheetContent(
                readProjectList(labels),
                { completedDate, updatedYarns ->
                    val project = getSelectedProject(selectedProject)
                    // A sheet submission without a selected project is ignored, and the sheet
                    // stays open.
                    if (project != null) {
                        // Hiding is launched, not awaited, so the finish request goes out while
                        // the sheet animates away.
                        scope.launch { sheetState.hide() }
                        onCompleteProject(project, completedDate, updatedYarns)
                    }
                },
                measurementsState
            )
        },
        sheetState = sheetState,
        content = {
            Scaffold(
                modifier = Modifier.navigationBarsPadding(),
                topBar = {
                    KnitTopAppBar(
                        onBack = onBack,
                        showBackButton = true,
                        showDivider = true,
                        // Single number that grows while the grid is scrolled down
                        scrollOffset = { gridState.firstVisibleItemIndex * 100 + gridState.firstVisibleItemScrollOffset },
                        title = title
                    )
                },
                containerColor = MaterialTheme.colorScheme.background
            ) {
                // Each UIState case replaces the whole body; Empty shows a blank box.
                when (state) {
                    is UIState.Loading -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            LoadingIndicator()
                        }
                    }
                    is UIState.Error -> ErrorView()
                    is UIState.Success<*> -> {
                        // Only the top Scaffold padding is applied; side and bottom spacing come
                        // from the grid's own content padding.
                        Column(modifier = Modifier.padding(top = it.calculateTopPadding())) {
                            // The year chips need a connection and at least two values; a single
                            // value would leave nothing to choose.
                            if (isOnline && filterState.finishedYearFilters.size > 1) {
                                FilterRow(filterState.position, filterState.finishedYearFilters, onFilterSelected)
                            }
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier.fillMaxSize(),
                                state = gridState,
                                contentPadding = PaddingValues(16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // A selected year keeps only projects finished in that year
                                @Suppress("UNCHECKED_CAST")
                                val projects = ((state as UIState.Success<*>).data as Iterable<KnittingProject>).filter { project ->
                                    filterState.position == 0 ||
                                        project.finishedDate?.toLocalDate()?.year == filterState.position
                                }
                                // Projects are keyed by id, so ids must be unique within the
                                // filtered list; lazy grids reject duplicate keys.
                                items(projects, key = { item -> item.id }) { project ->
                                    ProjectCard(
                                        modifier = Modifier.aspectRatio(1f).animateItem(),
                                        project = project,
                                        isSelected = false,
                                        showOfflineBadge = (project.state == KnittingProjectState.planned ||
                                            project.state == KnittingProjectState.active) && project.includeOffline,
                                        showMenu = true,
                                        dateType = if (filterState.projectState == KnittingProjectState.finished) {
                                            // Cards show the finish date only when the listed
                                            // state is finished; other states get no date type.
                                            ProjectCardDate.FinishedDate
                                        } else {
                                            null
                                        },
                                        onFinishClicked = {
                                            if (networkController.isConnected()) {
                                                // The uid comes from the session's user details, not
                                                // from the screen's userId, and is null while no
                                                // user state is loaded.
                                                val detailsUserId = readProjectDetails(userDetails)?.uid
                                                if (!detailsUserId.isNullOrBlank()) {
                                                    // The selection is stored before the coroutine runs,
                                                    // so the sheet's submit callback finds this project.
                                                    setSelectedProject(selectedProject, project)
                                                    scope.launch {
                                                        // The yarn list is written before show() is called,
                                                        // so the sheet opens with this project's yarns and
                                                        // not the previous list.
                                                        writeProjectList(
                                                            labels,
                                                            yarnRepository.getProjectYarnsForProject(detailsUserId, project.id, measurementsState)
                                                        )
                                                        sheetState.show()
                                                    }
                                                } else {
                                                    // Online but without a usable uid, the missing-user
                                                    // dialog opens instead of the sheet.
                                                    setEditSheetFlag(showEditSheet, true)
                                                }
                                            } else {
                                                // Offline, finishing is blocked and the
                                                // no-connection dialog opens.
                                                setSyncDialogFlag(showSyncDialog, true)
                                            }
                                        },
                                        onEditClicked = { onEditProjectClicked(project) },
                                        onDownloadClicked = { onDownloadClicked(project) },
                                        onClick = { onProjectClicked(project) },
                                        onStateChange = onProjectStateChanged,
                                        isEnabled = isEnabled,
                                        onSyncOfflineClicked = { onSyncProjectOffline(project) },
                                        onExportClicked = { onExportProject(project) }
                                    )
                                }
                            }
                        }
                    }
                    is UIState.Empty -> Box(modifier = Modifier.fillMaxSize())
                }
            }
        }
    )

    // Confetti covers the screen after a successful finish until its particle system ends.
    if (isFilterSheetFlag(showFilterSheet)) {
        KonfettiView(
            modifier = Modifier.fillMaxSize(),
            parties = ConfettiPresets.celebration(),
            updateListener = object : OnParticleSystemUpdateListener {
                // When the celebration finishes, the overlay is removed and the list refresh runs
                // once.
                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                    setFilterSheetFlag(showFilterSheet, false)
                    onRefresh()
                }
            }
        )
    }

    // Nothing in this function lowers this flag, so the message stays composed after a finish.
    if (isDeleteDialogFlag(showDeleteDialog)) {
        ProjectFinishedMessage()
    }

    // Both dialogs take their visibility as an argument and lower their own flag on dismiss.
    MissingUserDialog(isEditSheetFlag(showEditSheet), { dismissEditSheet(showEditSheet) })
    NoConnectionDialog(isSyncDialogFlag(showSyncDialog), { dismissSyncDialog(showSyncDialog) })
}

/**
 * Null until the session has published user details.
 */
fun readProjectDetails(state: State<UserState?>) = state.value

fun readProjectList(state: MutableState<List<ProjectYarn>>) = state.value

/**
 * Replaces the whole yarn list; the sheet recomposes with the new list.
 */
fun writeProjectList(state: MutableState<List<ProjectYarn>>, list: List<ProjectYarn>) {
    state.value = list
}
