/*
 * Builds the projects overview page: a scrolling column with a greeting, the active projects, rows
 * of planned and finished projects and a shop pattern stack, under a collapsing top bar and an
 * offline-preparation progress bar. ProjectsOverviewScreen owns the view model, the user session
 * flows and the WorkManager observation, and turns UI events into view model calls and dialog
 * flags. ProjectsOverviewContent lays out the page, owns the completion bottom sheet and the
 * confetti, and passes callbacks down to TopSection, LowerSection and SquareProjectCardRow.
 * Completing a project follows one path: a card asks to complete, the project's yarns load, the
 * sheet opens, its result goes to the view model, and a later Success state clears the selection
 * and plays confetti, whose end triggers a refresh.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.Timestamp
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ProjectWithOfflineStatus
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import no.velmetia.knit.models.yarn.ProjectYarn
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Stateful entry point for the overview. It reads the view model state and the signed-in user,
 * starts loading whenever the user or offline flag changes, and wraps the stateless content's
 * callbacks so that each one checks for a user id before reaching the view model. It also owns the
 * delete confirmation, delete error, load error and post-load prompt dialogs, which are drawn
 * after the content and so appear above it.
 */
@Composable
fun ProjectsOverviewScreen(
    appLanguage: Language,
    isOfflineEnabled: Boolean,
    onGoToShopClicked: () -> Unit,
    onEditProjectClicked: (KnittingProject) -> Unit,
    onClicked: (KnittingProject) -> Unit,
    onNewProjectClicked: () -> Unit,
    onPatternClicked: (String) -> Unit,
    onSeeAllClicked: (String, KnittingProjectState) -> Unit,
    measurementsState: MeasurementsState,
    onShowBottomBar: (Boolean) -> Unit,
    onSyncForOfflineAccess: () -> Unit,
    yarnRepository: YarnRepository = koinInject(),
) {
    val context = LocalContext.current
    val connectivityState = LocalConnectivityState.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same
    // ProjectsViewModel2 and its state survive recomposition.
    val viewModel: ProjectsViewModel2 = viewModel()
    val state by viewModel.state.collectAsState()
    // The user and the offline flag are the keys of the loading effect below, so signing in,
    // signing out or going offline reloads the projects.
    val user by UserSession.user.collectAsState()
    val isOffline by UserSession.isOffline.collectAsState()
    var showErrorDialog by remember { mutableStateOf(false) }
    var showPostLoadPrompt by remember { mutableStateOf(false) }
    // The delete dialog is driven by two flags: projectToDelete remembers which card opened the
    // menu until the user confirms or dismisses.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var projectToDelete by remember { mutableStateOf<KnittingProject?>(null) }

    // Restarts whenever user or isOffline changes. Projects load even with a null uid, while the
    // profile request is made only when online, so going offline still reloads the list but skips
    // the profile.
    LaunchedEffect(user, isOffline) {
        val userId = user?.uid
        viewModel.loadProjects(userId, appLanguage)
        if (!isOffline) {
            viewModel.getProfile(context, userId)
        }
    }

    // Keyed on the uiState value, so it runs only when that value changes; two equal states in a
    // row do not reopen a dialog that was dismissed. Error opens the error dialog and Success
    // opens the post-load prompt.
    LaunchedEffect(state.uiState) {
        if (state.uiState is UIState.Error) {
            showErrorDialog = true
        }
        if (state.uiState is UIState.Success) {
            showPostLoadPrompt = true
        }
    }

    // remember keeps the LiveData query for the "project_work" tag from being recreated on every
    // recomposition.
    val projectWork = remember { WorkManager.getInstance(context).getWorkInfosByTagLiveData("project_work") }
    // distinctUntilChanged drops emissions equal to the previous work list, and observeAsState
    // turns the LiveData into Compose State that is passed down as the State object itself, so
    // only readers of .value recompose.
    val workInfos = projectWork.distinctUntilChanged().observeAsState()

    ProjectsOverviewContent(
        state = state,
        isOfflineEnabled = isOfflineEnabled,
        onGoToShopClicked = onGoToShopClicked,
        onCompleteProject = { project, completedDate, updatedYarns ->
            val userId = user?.uid
            if (userId != null && !userId.isBlank()) {
                // Finishing needs a non-null, non-blank uid; measurementsState is passed on so the
                // view model receives the same measurement settings the sheet used.
                viewModel.finishProject(userId, project, completedDate, updatedYarns, measurementsState)
            } else {
                // Without a usable uid the completion is dropped and the generic error dialog is
                // shown instead.
                showErrorDialog = true
            }
        },
        onEditProjectClicked = onEditProjectClicked,
        onDeleteProjectClicked = {
            projectToDelete = it
            showDeleteDialog = true
        },
        onProjectClicked = onClicked,
        onNewProjectClicked = onNewProjectClicked,
        onPatternClicked = onPatternClicked,
        onSeeAllClicked = { projectState ->
            onSeeAllClicked(user?.uid ?: "", projectState)
        },
        appLanguage = appLanguage,
        onSetProjectState = { project, projectState ->
            user?.uid?.let { userId ->
                viewModel.setState(userId, project, projectState)
                // A move to finished does not trigger an offline sync; a move to active, planned
                // or any other state does. Nothing happens at all when no user is signed in.
                if (projectState != KnittingProjectState.finished) {
                    onSyncForOfflineAccess()
                }
            }
        },
        onDuplicateProject = {},
        onShowBottomBar = onShowBottomBar,
        measurementsState = measurementsState,
        connectivityState = connectivityState,
        onRefresh = { viewModel.onLogin() },
        yarnRepository = yarnRepository,
        userId = user?.uid,
        onRemoveDownloadedData = { project ->
            user?.uid?.let { userId ->
                viewModel.backupProject(context, userId, project)
            }
        },
        onDownloadProject = { project ->
            user?.uid?.let { userId ->
                viewModel.removeProject(userId, project)
                onSyncForOfflineAccess()
            }
        },
        workInfos = workInfos,
    )

    // Raised only from the delete failure callback, separate from showErrorDialog, so a failed
    // delete shows its own message and no reload retry.
    var showDeleteErrorDialog by remember { mutableStateOf(false) }

    // Dismissing clears both the flag and the held project, so a later open cannot act on a stale
    // selection.
    if (showDeleteDialog) {
        ConfirmDialog(
            title = stringResource(R.string.delete_project_title),
            text = stringResource(R.string.delete_project_message),
            confirmText = stringResource(R.string.delete_project_confirm),
            onDismiss = {
                showDeleteDialog = false
                projectToDelete = null
            },
            onConfirm = {
                val userId = user?.uid
                val project = projectToDelete
                if (userId != null && !userId.isBlank() && project != null) {
                    // The dialog closes only when both a non-blank uid and a project are present;
                    // otherwise confirm does nothing and the dialog stays open.
                    showDeleteDialog = false
                    // The callback runs only for a failed delete, and its argument is ignored; a
                    // successful delete changes nothing on this screen directly.
                    viewModel.deleteProject(context, userId, project) { _ ->
                        showDeleteErrorDialog = true
                    }
                }
            },
        )
    }

    // Shown after a failed delete and cleared only by its own dismiss.
    if (showDeleteErrorDialog) {
        InfoDialog(
            title = stringResource(R.string.delete_project_error_title),
            text = stringResource(R.string.delete_project_error_message),
            onDismiss = { showDeleteErrorDialog = false },
        )
    }

    // Dismissing the load error retries through onLogin before hiding the dialog.
    ErrorDialog(showErrorDialog) {
        viewModel.onLogin()
        showErrorDialog = false
    }

    // The prompt stays composed once Success has been seen, because no code here sets the flag
    // back to false.
    if (showPostLoadPrompt) {
        PostLoadPrompt()
    }
}

/**
 * Stateless layout of the overview. It keeps the project being completed, its loaded yarns, the
 * confetti flag and the no-network flag, and owns the bottom sheet in which a completion is
 * entered. Both sections send state changes through the same wrapper, which forwards the change
 * and then scrolls the destination row back to its first item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ProjectsOverviewContent(
    state: ProjectsOverviewState,
    isOfflineEnabled: Boolean,
    onGoToShopClicked: () -> Unit,
    onCompleteProject: (KnittingProject, Timestamp, List<CompletingProjectYarn>) -> Unit,
    onEditProjectClicked: (KnittingProject) -> Unit,
    onDeleteProjectClicked: (KnittingProject) -> Unit,
    onProjectClicked: (KnittingProject) -> Unit,
    onNewProjectClicked: () -> Unit,
    onPatternClicked: (String) -> Unit,
    onSeeAllClicked: (KnittingProjectState) -> Unit,
    appLanguage: Language,
    onSetProjectState: (KnittingProject, KnittingProjectState) -> Unit,
    onDuplicateProject: (KnittingProject) -> Unit,
    onShowBottomBar: (Boolean) -> Unit,
    measurementsState: MeasurementsState,
    connectivityState: ConnectivityState,
    onRefresh: () -> Unit,
    yarnRepository: YarnRepository,
    userId: String?,
    onRemoveDownloadedData: (KnittingProject) -> Unit,
    onDownloadProject: (KnittingProject) -> Unit,
    workInfos: State<List<WorkInfo>?>,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    var selectedProject by remember { mutableStateOf<KnittingProject?>(null) }
    // Loaded just before the sheet opens so the sheet lists the yarns of selectedProject; starts
    // empty.
    var yarns by remember { mutableStateOf(emptyList<ProjectYarn>()) }
    var showConfetti by remember { mutableStateOf(false) }
    var showNoNetworkDialog by remember { mutableStateOf(false) }
    // confirmValueChange always returns true, so no sheet transition is blocked; it is used only
    // as a hook to restore the bottom bar.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            // The bottom bar comes back once the sheet is dismissed
            if (value == ModalBottomSheetValue.Hidden) {
                onShowBottomBar(true)
            }
            true
        },
    )

    // A Success state is read as a finished completion: the selection is cleared so a second sheet
    // submit cannot reuse it, and confetti starts.
    LaunchedEffect(state.uiState) {
        if (state.uiState is UIState.Success) {
            selectedProject = null
            showConfetti = true
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            CompleteProjectSheetContent(
                yarns,
                { completedDate, updatedYarns ->
                    val project = selectedProject
                    // If the selection was already cleared, the submit is ignored and the sheet
                    // stays open.
                    if (project != null) {
                        // hide() suspends, so it runs in the screen's scope while the completion
                        // is forwarded at once, without waiting for the sheet animation.
                        coroutineScope.launch { sheetState.hide() }
                        onCompleteProject(project, completedDate, updatedYarns)
                    }
                },
                measurementsState,
            )
        },
        sheetState = sheetState,
    ) {
        // Children of this Box are stacked, so the top bar and the progress indicator declared
        // after the scrolling column are drawn over it.
        Box(
            modifier = Modifier
                .background(ScreenBackgroundColor)
                .statusBarsPadding()
        ) {
            // The whole page scrolls as one column; scrollState is shared with CollapsingTopBar so
            // the bar reacts to this scroll.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .background(MaterialTheme.colors.background)
            ) {
                Box {
                    // Worked example: at 329dp and a density of 2, the box is 658px tall and
                    // startY is 329px, so the gradient starts halfway down, keeping the upper half
                    // solid ScreenBackgroundColor before it fades toward transparent.
                    val gradientHeight = 329.dp
                    Box(
                        modifier = Modifier
                            .height(gradientHeight)
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    colors = listOf(ScreenBackgroundColor, ScreenBackgroundColor.copy(alpha = 0f)),
                                    startY = with(LocalDensity.current) { gradientHeight.toPx() } / 2,
                                )
                            )
                    )
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The three row states are hoisted here so the state-change wrapper in
                        // either section can scroll any row, whichever section the change came
                        // from.
                        val activeListState = rememberLazyListState()
                        val plannedListState = rememberLazyListState()
                        val finishedListState = rememberLazyListState()
                        VerticalSpacer(72.dp)
                        GreetingSection(state.username)
                        VerticalSpacer(24.dp)
                        // Its complete callback checks connectivity first: the sheet opens only
                        // when connected, otherwise the no-network dialog is shown.
                        TopSection(
                            state,
                            isOfflineEnabled,
                            { project ->
                                if (connectivityState.isConnected) {
                                    // Set before the coroutine starts so the sheet's submit
                                    // callback already sees the project.
                                    selectedProject = project
                                    coroutineScope.launch {
                                        // The yarn lookup runs before the bottom bar is hidden and
                                        // the sheet is shown, so the sheet opens with yarns
                                        // already loaded; a null userId is sent as an empty
                                        // string.
                                        yarns = yarnRepository.getProjectYarnsForProject(userId ?: "", project.id, measurementsState)
                                        onShowBottomBar(false)
                                        sheetState.show()
                                    }
                                } else {
                                    // Offline, the selection is not set and the sheet never opens.
                                    showNoNetworkDialog = true
                                }
                            },
                            onEditProjectClicked,
                            onDeleteProjectClicked,
                            onProjectClicked,
                            onGoToShopClicked,
                            onNewProjectClicked,
                            { onSeeAllClicked(KnittingProjectState.active) },
                            onDownloadProject,
                            onRemoveDownloadedData,
                            { project, newState ->
                                onSetProjectState(project, newState)
                                // Example: moving a project to planned scrolls plannedListState to
                                // index 0. States other than the three listed do not scroll
                                // anything.
                                coroutineScope.launch {
                                    when (newState) {
                                        KnittingProjectState.active -> activeListState.animateScrollToItem(0)
                                        KnittingProjectState.planned -> plannedListState.animateScrollToItem(0)
                                        KnittingProjectState.finished -> finishedListState.animateScrollToItem(0)
                                        else -> Unit
                                    }
                                }
                            },
                            activeListState,
                        )
                        // Receives the same state-change wrapper as TopSection, but its completion
                        // path below does not check connectivity before loading yarns.
                        LowerSection(
                            projectsOverviewState = state,
                            isOfflineEnabled = isOfflineEnabled,
                            onProjectClicked = onProjectClicked,
                            onPatternClicked = onPatternClicked,
                            appLanguage = appLanguage,
                            onEditProjectClicked = onEditProjectClicked,
                            onDeleteProjectClicked = onDeleteProjectClicked,
                            onSeeAllClicked = onSeeAllClicked,
                            onSetProjectState = { project, newState ->
                                onSetProjectState(project, newState)
                                coroutineScope.launch {
                                    when (newState) {
                                        KnittingProjectState.active -> activeListState.animateScrollToItem(0)
                                        KnittingProjectState.planned -> plannedListState.animateScrollToItem(0)
                                        KnittingProjectState.finished -> finishedListState.animateScrollToItem(0)
                                        else -> Unit
                                    }
                                }
                            },
                            onCompleteProjectClicked = { project ->
                                selectedProject = project
                                coroutineScope.launch {
                                    // Same order as the active-section path: load yarns, hide the
                                    // bottom bar, then show the sheet.
                                    yarns = yarnRepository.getProjectYarnsForProject(userId ?: "", project.id, measurementsState)
                                    onShowBottomBar(false)
                                    sheetState.show()
                                }
                            },
                            onDuplicateProject = onDuplicateProject,
                            plannedProjectsListState = plannedListState,
                            finishedProjectsListState = finishedListState,
                            onRemoveDownloadedData = onRemoveDownloadedData,
                            onDownloadProject = onDownloadProject,
                        )
                        VerticalSpacer(108.dp)
                    }
                }
            }

            // A blank username falls back to the generic projects title, so the collapsing bar
            // always has text.
            var title = state.username
            if (title.isBlank()) {
                title = stringResource(R.string.projects_title)
            }
            // The scroll offset is passed as a lambda, so the value is read where the bar uses it.
            // The title starts fully transparent and is shown once scrolling passes the threshold
            // of 150.
            CollapsingTopBar(
                showTitleOnScroll = true,
                scrollOffset = { scrollState.value },
                title = title,
                backgroundColor = ScreenBackgroundColor,
                scrollThreshold = 150,
                elevation = 0.dp,
                initialTitleAlpha = 0f,
            )

            // True when any work item tagged "offline-preparation-worker" is RUNNING; a null or
            // empty list gives false. Remembered per work list so the search reruns only when the
            // list changes.
            val isPreparingOffline by remember(workInfos.value) {
                derivedStateOf {
                    workInfos.value?.firstOrNull { workInfo ->
                        workInfo.tags.contains("offline-preparation-worker") &&
                            workInfo.state == WorkInfo.State.RUNNING
                    } != null
                }
            }
            // The offsets are minus twice the bar's height, so it slides in from above the top
            // edge and leaves the same way.
            AnimatedVisibility(
                visible = isPreparingOffline,
                enter = slideInVertically(initialOffsetY = { -it * 2 }),
                exit = slideOutVertically(targetOffsetY = { -it * 2 }),
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }

    // Drawn outside the sheet layout, so the confetti covers the whole screen, sheet included.
    if (showConfetti) {
        KonfettiView(
            modifier = Modifier.fillMaxSize(),
            parties = ConfettiPresets.celebration(),
            updateListener = object : OnParticleSystemUpdateListener {
                // When the last particle system ends, confetti is turned off and onRefresh reloads
                // the data.
                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                    showConfetti = false
                    onRefresh()
                }
            },
        )
    }

    // Its single callback only closes the dialog; no retry is made.
    NoNetworkDialog(showNoNetworkDialog) {
        showNoNetworkDialog = false
    }
}

/**
 * Lays out the planned and finished rows and the shop pattern stack under the active section. The
 * planned section is kept while loading so it can show placeholders, while the finished and shop
 * sections appear only after loading, with a fade.
 */
@Composable
fun LowerSection(
    projectsOverviewState: ProjectsOverviewState,
    isOfflineEnabled: Boolean,
    onProjectClicked: (KnittingProject) -> Unit,
    onPatternClicked: (String) -> Unit,
    appLanguage: Language,
    onEditProjectClicked: (KnittingProject) -> Unit,
    onDeleteProjectClicked: (KnittingProject) -> Unit,
    onSeeAllClicked: (KnittingProjectState) -> Unit,
    onSetProjectState: (KnittingProject, KnittingProjectState) -> Unit,
    onCompleteProjectClicked: (KnittingProject) -> Unit,
    onDuplicateProject: (KnittingProject) -> Unit,
    plannedProjectsListState: LazyListState,
    finishedProjectsListState: LazyListState,
    onRemoveDownloadedData: (KnittingProject) -> Unit,
    onDownloadProject: (KnittingProject) -> Unit,
) {
    val state = projectsOverviewState
    // Chooses between tablet and phone card sizes from the current window size class.
    val isTablet = isTablet(currentWindowAdaptiveInfo().windowSizeClass)

    // While loading, the planned section always shows, even if it later turns out empty; after
    // loading it shows only when planned projects exist, without any animation.
    if (state.isLoading || state.plannedProjects.isNotEmpty()) {
        Column {
            VerticalSpacer(40.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title fades from 0 to 1 as loading ends while its black background fades
                // from 0.3 to 0, so during loading the title reads as a grey placeholder block.
                val titleAlpha by animateFloatAsState(
                    if (state.isLoading) 0f else 1f,
                    label = "PlannedProjectsAlpha",
                )
                val backgroundAlpha by animateFloatAsState(
                    if (state.isLoading) 0.3f else 0f,
                    label = "PlannedProjectsBackgroundAlpha",
                )
                SectionTitle(
                    text = stringResource(R.string.planned_projects),
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = backgroundAlpha), RoundedCornerShape(2.dp))
                        .semantics { heading() },
                    color = MaterialTheme.colors.onBackground.copy(alpha = titleAlpha),
                )
                // Example: with 3 planned projects after loading, the link is opaque and
                // clickable; with 2, or while loading, it has alpha 0 and no click handler.
                Box(
                    modifier = Modifier
                        .alpha(if (hasManyPlannedProjects(state) && !state.isLoading) 1f else 0f)
                        .background(Color.Transparent)
                        .clip(MaterialTheme.shapes.small)
                        .conditional(hasManyPlannedProjects(state) && !state.isLoading) {
                            clickable { onSeeAllClicked(KnittingProjectState.planned) }
                        },
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    LinkText(
                        Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        stringResource(R.string.see_all),
                    )
                }
            }
            VerticalSpacer(16.dp)
            // Crossfades from the placeholder cards to the real row when loading ends.
            Crossfade(targetState = state.isLoading, label = "PlannedProjectsCrossfade") { isLoading ->
                if (isLoading) {
                    SquareProjectCardsPlaceholder(isTablet)
                } else {
                    SquareProjectCardRow(
                        projects = state.plannedProjects,
                        isOfflineEnabled = isOfflineEnabled,
                        onProjectClicked = onProjectClicked,
                        showStateActions = true,
                        onSetProjectState = onSetProjectState,
                        onCompleteProjectClicked = onCompleteProjectClicked,
                        onEditProjectClicked = onEditProjectClicked,
                        onDeleteProjectClicked = onDeleteProjectClicked,
                        onDownloadProject = onDownloadProject,
                        onRemoveDownloadedData = onRemoveDownloadedData,
                        listState = plannedProjectsListState,
                        isTablet = isTablet,
                    )
                }
            }
        }
    }

    // Shown only after loading and only when at least one project is finished.
    AnimatedVisibility(
        visible = !state.isLoading && state.finishedProjects.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
            VerticalSpacer(40.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                SectionTitle(
                    text = stringResource(R.string.finished_projects),
                    modifier = Modifier.semantics { heading() },
                )
                // hasManyFinishedProjects already requires loading to be over, so the link is
                // visible and clickable only with 3 or more finished projects.
                Box(
                    modifier = Modifier
                        .alpha(if (hasManyFinishedProjects(state)) 1f else 0f)
                        .background(Color.Transparent)
                        .clip(MaterialTheme.shapes.small)
                        .conditional(hasManyFinishedProjects(state) && !state.isLoading) {
                            clickable { onSeeAllClicked(KnittingProjectState.finished) }
                        },
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    LinkText(
                        Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        stringResource(R.string.see_all),
                    )
                }
            }
            VerticalSpacer(16.dp)
            // Finished cards show their finished date instead of the default date type.
            SquareProjectCardRow(
                projects = state.finishedProjects,
                isOfflineEnabled = isOfflineEnabled,
                dateType = ProjectDateType.FinishedDate,
                onProjectClicked = onProjectClicked,
                showStateActions = true,
                onSetProjectState = onSetProjectState,
                onCompleteProjectClicked = onCompleteProjectClicked,
                onEditProjectClicked = onEditProjectClicked,
                onDeleteProjectClicked = onDeleteProjectClicked,
                onDownloadProject = onDownloadProject,
                onRemoveDownloadedData = onRemoveDownloadedData,
                listState = finishedProjectsListState,
                isTablet = isTablet,
            )
        }
    }

    // Visibility follows the state's showShopPatterns flag, and only after loading.
    AnimatedVisibility(
        visible = !state.isLoading && state.showShopPatterns,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
            VerticalSpacer(40.dp)
            // Built from 10, the "updatedAt" field, true and the app's language code, so the
            // patterns follow the app language.
            val query = ShopConfig.FirebaseQuery(10, "updatedAt", true, appLanguage.languageCode)
            PatternStack(
                query,
                stringResource(R.string.shop_patterns),
                appLanguage,
                0.49f,
                { pattern -> onPatternClicked(pattern.patternId) },
            )
        }
    }
}

/**
 * Horizontal row of square project cards shared by the planned and finished sections. Optional
 * callbacks that are null become no-op clicks, except duplication, which reaches ProjectCard as
 * null when no callback is given.
 */
@Composable
private fun SquareProjectCardRow(
    projects: List<ProjectWithOfflineStatus>,
    isOfflineEnabled: Boolean,
    dateType: ProjectDateType? = null,
    onProjectClicked: (KnittingProject) -> Unit,
    showStateActions: Boolean = false,
    onSetProjectState: ((KnittingProject, KnittingProjectState) -> Unit)? = null,
    onCompleteProjectClicked: ((KnittingProject) -> Unit)? = null,
    onDuplicateProject: ((KnittingProject) -> Unit)? = null,
    onEditProjectClicked: ((KnittingProject) -> Unit)? = null,
    onDeleteProjectClicked: ((KnittingProject) -> Unit)? = null,
    onDownloadProject: (KnittingProject) -> Unit,
    onRemoveDownloadedData: (KnittingProject) -> Unit,
    listState: LazyListState,
    isTablet: Boolean,
) {
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are keyed by project id, so a card keeps its identity when the list reorders;
        // LazyRow requires these keys to be unique.
        items(projects, key = { it.project.id }) { item ->
            val project = item.project
            // Cards are 200dp square on tablets and 160dp on phones. The offline badge needs both
            // the global offline setting and the project's includeOffline flag, while the global
            // setting alone is passed as the last flag before the download callbacks.
            ProjectCard(
                Modifier.size(if (isTablet) 200.dp else 160.dp),
                project,
                ProjectCardType.Half,
                false,
                isOfflineEnabled && project.includeOffline,
                showStateActions,
                dateType,
                { onCompleteProjectClicked?.invoke(project) },
                { onEditProjectClicked?.invoke(project) },
                { onDeleteProjectClicked?.invoke(project) },
                { onProjectClicked(project) },
                onSetProjectState,
                onDuplicateProject?.let { duplicate -> { duplicate(project) } },
                isOfflineEnabled,
                { onDownloadProject(project) },
                { onRemoveDownloadedData(project) },
            )
        }
    }
}

/**
 * Crossfades the greeting whenever the username changes, for example from blank to the loaded
 * name.
 */
@Composable
private fun GreetingSection(username: String) {
    Crossfade(targetState = username, label = "UsernameCrossfade") { name ->
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.h4,
        )
    }
}

/**
 * Active-projects section: a title with a See all link, then one large card, a scrolling row of
 * large cards, an empty-state card or a loading placeholder, followed by the New project button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TopSection(
    state: ProjectsOverviewState,
    isOfflineEnabled: Boolean,
    onCompleteProjectClicked: (KnittingProject) -> Unit,
    onEditProjectClicked: (KnittingProject) -> Unit,
    onDeleteProjectClicked: (KnittingProject) -> Unit,
    onProjectClicked: (KnittingProject) -> Unit,
    onGoToShopClicked: () -> Unit,
    onNewProjectClicked: () -> Unit,
    onSeeAllClicked: () -> Unit,
    onDownloadProject: (KnittingProject) -> Unit,
    onRemoveDownloadedData: (KnittingProject) -> Unit,
    onSetProjectState: (KnittingProject, KnittingProjectState) -> Unit,
    listState: LazyListState,
) {
    val context = LocalContext.current
    val isTablet = isTablet(currentWindowAdaptiveInfo().windowSizeClass)
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is hidden during loading; the "no active projects" text is chosen only
            // after loading confirms the list is empty.
            val titleAlpha by animateFloatAsState(if (state.isLoading) 0f else 1f)
            val titleRes = if (!state.isLoading && state.activeProjects.isEmpty()) {
                R.string.no_active_projects
            } else {
                R.string.active_projects
            }
            // Title weight 0.75 against the link's 0.5 gives the title 60% of the row width and
            // the link 40%; with maxLines 2 a long title wraps instead of pushing the link out.
            SectionTitle(
                text = stringResource(titleRes),
                modifier = Modifier
                    .alpha(titleAlpha)
                    .semantics { heading() }
                    .weight(0.75f),
                maxLines = 2,
            )
            // Fades the link in only when more than two active projects are loaded.
            val seeAllAlpha by animateFloatAsState(if (hasManyActiveProjects(state)) 1f else 0f)
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .clip(MaterialTheme.shapes.small)
                    .clickable(onClick = onSeeAllClicked)
                    .alpha(seeAllAlpha)
                    .semantics {
                        // Keep the faded-out button away from accessibility services
                        if (seeAllAlpha < 1f) {
                            invisibleToUser()
                        } else {
                            contentDescription = context.getString(R.string.see_all)
                        }
                    }
                    .weight(0.5f),
                contentAlignment = Alignment.Center,
            ) {
                LinkText(
                    Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    stringResource(R.string.see_all),
                )
            }
        }
        VerticalSpacer(16.dp)
        // Loading shows a placeholder; after loading, the shape of the content depends on how many
        // active projects there are.
        Crossfade(targetState = state.isLoading, label = "ActiveProjectsCrossfade") { isLoading ->
            if (!isLoading && state.activeProjects.isNotEmpty()) {
                // With exactly one project, no row is used: on phones the card fills the width,
                // while on tablets it is kept between 200dp and 400dp wide.
                if (state.activeProjects.size == 1) {
                    val project = state.activeProjects.first().project
                    val modifier = if (isTablet) {
                        Modifier
                            .widthIn(min = 200.dp, max = 400.dp)
                            .padding(horizontal = 16.dp)
                            .height(200.dp)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(200.dp)
                    }
                    ProjectCard(
                        modifier,
                        project,
                        ProjectCardType.Full,
                        false,
                        isOfflineEnabled && project.includeOffline,
                        true,
                        ProjectDateType.StartedDate,
                        { onCompleteProjectClicked(project) },
                        { onEditProjectClicked(project) },
                        { onDeleteProjectClicked(project) },
                        { onProjectClicked(project) },
                        onSetProjectState,
                        null,
                        isOfflineEnabled,
                        { onDownloadProject(project) },
                        { onRemoveDownloadedData(project) },
                    )
                } else {
                    // Two or more projects share listState with the wrapper in
                    // ProjectsOverviewContent, so a state change to active scrolls this row back
                    // to its first card.
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        state = listState,
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(state.activeProjects, key = { it.project.id }) { item ->
                            val project = item.project
                            ProjectCard(
                                Modifier
                                    .fillParentMaxWidth(if (isTablet) 0.5f else 0.9f)
                                    .height(200.dp),
                                project,
                                ProjectCardType.Full,
                                false,
                                isOfflineEnabled && project.includeOffline,
                                true,
                                ProjectDateType.StartedDate,
                                { onCompleteProjectClicked(project) },
                                { onEditProjectClicked(project) },
                                { onDeleteProjectClicked(project) },
                                { onProjectClicked(project) },
                                onSetProjectState,
                                null,
                                isOfflineEnabled,
                                { onDownloadProject(project) },
                                { onRemoveDownloadedData(project) },
                            )
                        }
                    }
                }
            } else if (!isLoading && state.activeProjects.isEmpty()) {
                // After loading with no active projects, the empty-state card offers the way to
                // the shop.
                NoActiveProjectsCard(onGoToShopClicked, isTablet)
            } else {
                // Reached only while loading, showing one placeholder card in a row.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                ) {
                    item {
                        ProjectCardPlaceholder(isTablet)
                    }
                }
            }
        }
        VerticalSpacer(16.dp)
        // The New project button is shown in every loading and content state.
        PrimaryButton(
            text = stringResource(R.string.new_project),
            onClick = onNewProjectClicked,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            icon = PlusIcon,
        )
    }
}

/**
 * Threshold shared by all three See all links: three or more loaded projects, never while loading.
 */
private fun hasManyActiveProjects(state: ProjectsOverviewState): Boolean {
    return !state.isLoading && state.activeProjects.size > 2
}

private fun hasManyFinishedProjects(state: ProjectsOverviewState): Boolean {
    return !state.isLoading && state.finishedProjects.size > 2
}

private fun hasManyPlannedProjects(state: ProjectsOverviewState): Boolean {
    return !state.isLoading && state.plannedProjects.size > 2
}
