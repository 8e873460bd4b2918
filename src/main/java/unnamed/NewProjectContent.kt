/*
 * Builds the screen for creating or editing a knitting project, where a modal bottom sheet wraps a
 * Scaffold holding the top bar and the body, and the sheet's content switches on sheetMode. The
 * state flow from KnittingProjectViewModel is split into remembered derived states for the
 * project, the update state, the pattern and the needles, so readers recompose only when their own
 * slice changes. ProjectYarnViewModel supplies the pending yarn list, and WorkManager jobs tagged
 * with the project id drive the image and PDF upload flags. Each sheet callback writes its change
 * to a view model and then hides the sheet. Back presses close an open sheet first, and only then
 * leave the screen or ask about discarding.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.koin.androidx.compose.koinViewModel
import kotlin.Unit
import unnamed.NewProjectSheetType as SheetMode

/**
 * Bunnarket brukes til å endre antall og valg for garn og pinner, og til å velge dem fra lageret.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewProjectContent(
    onCancelClicked: () -> Unit,
    viewModel: KnittingProjectViewModel,
    projectYarnViewModel: ProjectYarnViewModel,
    onChooseFromLibraryClicked: () -> Unit,
    onScanPatternClicked: () -> Unit,
    userId: String,
    onOpenPatternDuringEdit: (String, String) -> Unit,
    onAddYarnClicked: () -> Unit,
    onEditProjectYarnClicked: (ProjectYarn) -> Unit,
    onProjectSaveSuccess: (KnittingProject) -> Unit,
    yarnQuantityViewModel: YarnQuantityViewModel = koinViewModel(),
    onAddNeedleClicked: () -> Unit,
    onEditNeedle: (ProjectNeedle) -> Unit,
    plusFeatureClicked: (feature: PlusFeature.Type, onAllowed: () -> Unit) -> Unit,
    languageAppState: CounterListState,
    subscriptionState: BuySubscriptionViewState,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Starts at the top and is shared by the top bar and the body, so both see the same scroll
    // position.
    val scrollState = rememberScrollState(0)

    val scope = rememberCoroutineScope()
    // Computed from the current window size class on every recomposition, so a resize or fold
    // change updates the layout choice passed to the body.
    val isLargeScreen = isExpandedScreen(currentWindowAdaptiveInfo().windowSizeClass)

    // Holds which sheet the sheet content shows; it starts as ChangeYarnQuantity and is handed
    // down to the body.
    val sheetMode = remember { mutableStateOf(SheetMode.ChangeYarnQuantity) }
    // Pinnevalget fra lageret skal ikke kunne stå halvt utslått
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded || sheetMode.value != SheetMode.ChooseNeedleFromStorage
        },
    )
    // Its snackbarHostState is used by the error effect, the Scaffold's SnackbarHost and
    // SnackbarOverlay alike.
    val scaffoldState = rememberScaffoldState()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val screenState = viewModel.stateFlow().collectAsStateWithLifecycle()
    // derivedStateOf inside remember means composables reading project recompose only when the
    // project itself changes, not on every new screen state.
    val project = remember { derivedStateOf { screenState.value.project } }
    val updateState = remember { derivedStateOf { screenState.value.updateState } }
    // Resolved here because stringResource is composable and can't be called inside the
    // LaunchedEffect below.
    val errorMessage = stringResource(R.string.SomethingWentWrong)
    val showDiscardDialog = remember { mutableStateOf(false) }

    // Yields an empty list until the yarn view model's state first emits.
    val pendingUploads = projectYarnViewModel.state.map { state -> state.yarns }
        .collectAsState(emptyList()).value

    // Reads projectNeedles from the screen state and is passed to the body under the name yarns.
    val yarns = remember { derivedStateOf { screenState.value.projectNeedles } }
    val saveState = remember { derivedStateOf { screenState.value.updateState } }

    // In inspection mode, such as previews, WorkManager is not queried and an empty list is used,
    // so both upload flags are false.
    val workInfos: State<List<WorkInfo>?> = if (LocalInspectionMode.current) {
        remember { mutableStateOf(emptyList<WorkInfo>()) }
    } else {
        // Only jobs tagged with the project id are observed, and hasUnfinishedWork then narrows
        // them by a second tag; the value is null until the LiveData first delivers.
        WorkManager.getInstance(context).getWorkInfosByTagLiveData(project.value.id).observeAsState()
    }
    // Each flag recomputes when the observed job list changes, for example turning false once the
    // last "image_upload" job for this project is finished.
    val isUploadingImage = remember { derivedStateOf { hasUnfinishedWork(workInfos.value, "image_upload") } }
    val isUploadingPdf = remember { derivedStateOf { hasUnfinishedWork(workInfos.value, "pdf") } }

    val currentUpdateState = updateState.value
    // Keyed on the update state, so the effect restarts only when that value changes; an equal
    // Error arriving twice in a row shows no second snackbar.
    LaunchedEffect(currentUpdateState) {
        val state = updateState.value
        if (state is UIState.Error) {
            // showSnackbar suspends until the snackbar is dismissed; when the key changes the
            // effect is cancelled and the wait ends with it.
            launch {
                scaffoldState.snackbarHostState.showSnackbar(errorMessage)
            }
        }
    }

    // Shared by the system back gesture and the top bar, so both follow the same order: clear
    // focus, then close an open sheet, then leave directly when there are no unsaved needle
    // changes, else show the discard dialog.
    val onBack: () -> Unit = {
        focusManager.clearFocus()
        if (sheetState.isVisible) {
            // hide() suspends while animating, so it runs in the composition scope, and the screen
            // stays open.
            scope.launch { sheetState.hide() }
        } else if (!viewModel.hasUnsavedNeedleChanges()) {
            onCancelClicked()
        } else {
            // The flag is handed to ProjectContentBody together with onCancelClicked.
            showDiscardDialog.value = true
        }
    }
    // Intercepts every back press while this screen is composed, so the system never pops it
    // without going through onBack.
    BackHandler { onBack() }

    val knitPatternState = remember { derivedStateOf { screenState.value.knitPattern } }
    val knitPattern = knitPatternState.value
    val patternId = project.value.patternId

    // Reloads the pattern whenever the project's patternId changes; a null id loads nothing and
    // the earlier pattern state stays.
    LaunchedEffect(patternId) {
        project.value.patternId?.let {
            viewModel.loadPatternById(it, languageAppState.selectedLanguage())
        }
    }

    // The list is filled only from a loaded pattern's sizes; loading or error states give an empty
    // list.
    val patternYarns = when (knitPattern) {
        is UIState.Success -> knitPattern.data.sizes as List<String>
        else -> emptyList()
    }

    // Passed to the body together with sheetMode and sheetState; both needle sheets read it and
    // draw nothing while it is null.
    val selectedNeedle = remember { mutableStateOf<ProjectNeedle?>(null) }

    ModalBottomSheetLayout(
        sheetContent = {
            when (sheetMode.value) {
                // Like every sheet below, this callback first saves through a view model and then
                // hides the sheet in a coroutine, since hide() is a suspend call.
                SheetMode.ChangeYarnQuantity -> ChangeYarnQuantitySheetContent(
                    userId,
                    { updatedProject: ProjectYarn ->
                        projectYarnViewModel.updateYarn(updatedProject)
                        scope.launch { sheetState.hide() }
                    },
                    yarnQuantityViewModel,
                )

                SheetMode.ChangeNeedleQuantity -> {
                    val needle = selectedNeedle.value
                    // With no needle selected this branch draws nothing and leaves the sheet
                    // empty.
                    if (needle != null) {
                        ChangeNeedleQuantitySheet(
                            needle,
                            { quantity: Int ->
                                viewModel.updateProjectNeedleInFlow(needle.copy(needleQuantity = quantity))
                                scope.launch { sheetState.hide() }
                            },
                        )
                    }
                }

                SheetMode.ChangeNeedleOptions -> {
                    val needle = selectedNeedle.value
                    if (needle != null) {
                        ChangeNeedleOptionsSheet(
                            needle,
                            { note: String?, length: Double? ->
                                viewModel.updateProjectNeedleInFlow(needle.copy(needleSize = note, needleLength = length))
                                scope.launch { sheetState.hide() }
                            },
                        )
                    }
                }

                // A null quantity from the storage picker is added as 0, for example a picked
                // needle with no count becomes a project needle with quantity 0.
                SheetMode.ChooseNeedleFromStorage -> ChooseNeedleFromStorageSheet(
                    userId,
                    { needle: Needle, quantity: Int?, note: String?, length: Double? ->
                        viewModel.addNeedleToProject(needle, quantity ?: 0, note, length)
                        scope.launch { sheetState.hide() }
                    },
                )

                // A missing quantity is replaced by YarnQuantity.empty before it goes to the yarn
                // view model.
                SheetMode.ChooseYarnFromStorage -> ChooseYarnFromStorageSheet(
                    userId,
                    { yarn: Yarn, quantity: YarnQuantity? ->
                        projectYarnViewModel.updateQuantity(yarn, quantity ?: YarnQuantity.empty)
                        scope.launch { sheetState.hide() }
                    },
                )
            }
        },
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        sheetElevation = 0.dp,
    ) {
        // Placed inside the sheet layout so an open sheet draws over both the top bar and the
        // body.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                NewProjectTopBar(
                    onBack = onBack,
                    scope = scope,
                    viewModel = viewModel,
                    context = context,
                    projectYarnViewModel = projectYarnViewModel,
                    userId = userId,
                    onProjectSaveSuccess = onProjectSaveSuccess,
                    scrollState = scrollState,
                    isUploadingPdf = isUploadingPdf,
                    isUploadingImage = isUploadingImage,
                    saveState = saveState,
                    project = project,
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = scaffoldState.snackbarHostState)
            },
            backgroundColor = ScreenBackground,
        ) { padding ->
            ProjectContentBody(
                paddingValues = padding,
                scrollState = scrollState,
                focusManager = focusManager,
                onCancelClicked = onCancelClicked,
                userId = userId,
                knitPattern = knitPattern,
                onChooseFromLibraryClicked = onChooseFromLibraryClicked,
                viewModel = viewModel,
                context = context,
                onOpenPatternDuringEdit = onOpenPatternDuringEdit,
                onScanPatternClicked = onScanPatternClicked,
                patternYarns = patternYarns,
                onEditNeedle = onEditNeedle,
                scope = scope,
                sheetState = sheetState,
                onAddNeedleClicked = onAddNeedleClicked,
                subscriptionState = subscriptionState,
                plusFeatureClicked = plusFeatureClicked,
                pendingUploads = pendingUploads,
                onAddYarnClicked = onAddYarnClicked,
                onEditProjectYarnClicked = onEditProjectYarnClicked,
                projectYarnViewModel = projectYarnViewModel,
                yarnQuantityViewModel = yarnQuantityViewModel,
                isLargeScreen = isLargeScreen,
                project = project,
                isUploadingPdf = isUploadingPdf,
                yarns = yarns,
                selectedNeedle = selectedNeedle,
                sheetMode = sheetMode,
                showDiscardDialog = showDiscardDialog,
            )
        }
        // Gets the same snackbar host state as the Scaffold's SnackbarHost, so it sees the error
        // snackbars queued by the effect above.
        SnackbarOverlay(snackbarHostState = scaffoldState.snackbarHostState)
    }
}

/**
 * Sann hvis det finnes en jobb med gitt tag som ikke er fullført.
 */
fun hasUnfinishedWork(workInfos: List<WorkInfo>?, tag: String): Boolean {
    // Counts every job carrying the tag whose state is not finished, so queued, running and
    // blocked jobs return true, while succeeded, failed and cancelled jobs do not. A null list
    // returns false. For example, one "pdf" job in RUNNING and one "image_upload" job in
    // SUCCEEDED give true for "pdf" and false for "image_upload".
    return workInfos?.firstOrNull {
        // An empty list also gives false, since firstOrNull then finds nothing; the search stops
        // at the first match.
        it.tags.contains(tag) && !it.state.isFinished
    } != null
}
