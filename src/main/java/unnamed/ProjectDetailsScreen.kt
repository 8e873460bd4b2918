package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.UIState
import unnamed.bridge.StateBridge
import no.velmetia.knit.models.yarn.Yarn
import org.koin.compose.koinInject
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.androidx.compose.koinViewModel
import kotlin.Unit

/**
 * The project projectId (ProjectDetailsComposables.projectDetails reads it from the route and
 * builds the navigation callbacks), followed live through projectDetailsViewModel: the first
 * commit's ProjectDetailsMenu as its top bar (state changes, edit, offline, delete), the project's
 * photos (ImageCarousel, which open full screen) and the first commit's ProjectDetailsContent as
 * the body: the title, in edit mode (the route's or the menu's Edit) the edit form, else the pattern
 * card with the upgrade offer (ProjectDetailsDialogContent), the general information, needles and
 * yarn, the notes and the counters. The sheets the body opens show in ProjectDetailsSheetLayout. The
 * slots the route leaves null keep their defaults.
 */
@Composable
fun ProjectDetailsScreen(
    projectId: String,
    edit: Boolean,
    onBack: () -> Unit,
    onOpenPatternSizes: (String, String, List<String>, String) -> Unit,
    onOpenPdfLibrary: () -> Unit,
    onScanPattern: () -> Unit,
    slot6: Any? = null,
    slot7: Any? = null,
    onOpenPatternVersion: (String, String, String) -> Unit,
    onOpenImages: (List<String>, Int) -> Unit,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    onOpenNeedle: (Needle.Id) -> Unit,
    projectDetailsViewModel: KnittingProjectViewModel,
    onOpenYarn: (Yarn.Id) -> Unit,
    slot14: Any? = null,
    slot15: Any? = null,
    windowSize: nxe,
    slot17: Any? = null,
    slot18: Any? = null,
    onSyncForOfflineAccess: () -> Unit,
) {
    // The project and its needles (loadProject's first step) load once each time the details open;
    // back from a selector (the pattern picked there) they keep the project they show, with what was
    // picked or edited.
    val loaded = rememberSaveable(projectId) { mutableStateOf(false) }
    LaunchedEffect(projectId) {
        if (!loaded.value) {
            projectDetailsViewModel.loadProject(projectId)
            projectDetailsViewModel.updateProject(projectId)
        }
        loaded.value = true
    }
    val state by projectDetailsViewModel.state.collectAsState()
    val user by UserSession.user.collectAsState()
    val projectRepository = koinInject<ProjectRepository>()
    val project = state.project
    val notes by remember(project.id, project.notes) { mutableStateOf(project.notes) }
    val sheets = rememberProjectDetailsSheetState()
    // The edit form's yarn form (the yarn tapped, null for a new one) and needle dialog.
    val selectedYarn = remember { StateBridge.of(mutableStateOf<Yarn.Id?>(null)) }
    val yarnDialogVisible = remember { StateBridge.of(mutableStateOf(false)) }
    val needleEditorVisible = remember { StateBridge.of(mutableStateOf(false)) }
    val needleViewModel = viewModel<NeedleViewModel>()

    Column(Modifier.fillMaxSize()) {
        // The top bar with the project's menu. The menu's projectId is the user its calls act for
        // and its userId the project, as the view model's calls take them.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        val offlineDialogVisible = remember { mutableStateOf(false) }
        val downloadRemoved = remember { mutableStateOf(false) }
        val snackbarHolder = rememberSnackbarHolder()
        LaunchedEffect(downloadRemoved.value) {
            // Remove downloaded data: the project is no longer kept offline and its pattern file goes.
            if (downloadRemoved.value) user?.uid?.let { projectRepository.backupProject(context, it, project) }
            downloadRemoved.value = false
        }
        // Back from the edit form leaves without saving: the edits go and edit mode ends (as the new
        // project's form cancels editing).
        val leave = {
            if (state.isEditing) projectDetailsViewModel.cancelEditing(context, user?.uid.orEmpty(), true)
            onBack()
        }
        // The system back in edit mode leaves the same way.
        BackHandler(state.isEditing, leave)
        ProjectDetailsMenu(
            leave, scope, projectDetailsViewModel, context, user?.uid.orEmpty(), viewModel(), koinViewModel(),
            rememberUpdatedState(notes), project.id, onSyncForOfflineAccess, LocalFocusManager.current, scrollState,
            project.title, LocalNetworkState.current, sheets.sheet, onBack, snackbarHolder,
            rememberUpdatedState(state.isEditing), rememberUpdatedState(project), sheets.content, offlineDialogVisible,
            SubscriptionManager.instance.uiState.collectAsState(), downloadRemoved,
        )()
        SnackbarHost(snackbarHolder.hostState)
        // The menu's Mark as finished while offline: completing needs the network.
        NoNetworkDialog(offlineDialogVisible.value) { offlineDialogVisible.value = false }
        if (!(edit || state.isEditing) && project.photoAttachments.isNotEmpty()) {
            val photos = project.photoAttachments.mapNotNull { it.url ?: it.path }
            ImageCarousel(photos.map { it.toUri() }) { page -> onOpenImages(photos, page) }
        }
        // The body: the first commit's ProjectDetailsContent (title, the edit form in edit mode else the pattern
        // card, notes and counters). Its view model calls take the user as projectId/projectKey and the project as versionKey.
        val userId = user?.uid.orEmpty()
        val counterListState = koinInject<CounterListState>()
        LaunchedEffect(project.patternId, project.versionId) {
            project.patternId?.let { projectDetailsViewModel.loadPattern(it, counterListState.language) }
        }
        val yarnViewModel = viewModel<ProjectYarnViewModel>()
        LaunchedEffect(project.id) { yarnViewModel.loadProjectYarns(project.id) }
        val yarnQuantityViewModel = viewModel<YarnQuantityViewModel>()
        val projectValue = rememberUpdatedState(project)
        val needlesValue = rememberUpdatedState(state.projectNeedles)
        val upgradeOffered = StateBridge.of(rememberUpdatedState(state.translationState is UIState.Success))
        val subscription = SubscriptionManager.uiState.collectAsState()
        val networkState = LocalNetworkState.current
        val openWithSizes: (String, String) -> Unit = { patternId, versionId -> onOpenPatternVersion(patternId, versionId, project.patternLanguage ?: "") }
        val content = ProjectDetailsContent(
            userId, yarnViewModel.state.collectAsState().value.yarns, projectDetailsViewModel, onOpenPdfLibrary, scrollState,
            onOpenPatternVersion, yarnViewModel, yarnQuantityViewModel, sheets.sheet, plusFeatureClicked, onScanPattern,
            projectValue, needlesValue, selectedYarn, yarnDialogVisible, sheets.content, needleEditorVisible, sheets.needle, subscription,
            scrollState, FocusManagerBridge(LocalFocusManager.current), project.title, networkState, projectDetailsViewModel, userId, project.id,
            scope, { _, onAllowed -> plusFeatureClicked(PlusFeature.Type.rowCounter, onAllowed) }, rememberUpdatedState(edit || state.isEditing),
            yarnViewModel.state.collectAsState().value.yarns, state.knitPattern, onOpenPdfLibrary, onOpenPatternVersion, counterListState, yarnViewModel,
            yarnQuantityViewModel, sheets.sheet, needleViewModel, onScanPattern, projectValue, needlesValue,
            selectedYarn, yarnDialogVisible, sheets.content, needleEditorVisible, sheets.needle, subscription, context, state.translationState,
            onOpenPatternSizes, openWithSizes, onOpenNeedle, onOpenYarn, upgradeOffered, sheets.loadError,
        )
        // Keyed on the project: its notes field starts from the project shown, not from the one the
        // shared view model held on the first frame.
        Box(Modifier.weight(1f)) { key(project.id) { content(PaddingValues(0.dp), currentComposer, 0) } }
    }
    ProjectDetailsSheetLayout(sheets, state, user?.uid, projectDetailsViewModel)
    ProjectEditOverlays(projectDetailsViewModel, selectedYarn, yarnDialogVisible, needleEditorVisible, needleViewModel)
}
