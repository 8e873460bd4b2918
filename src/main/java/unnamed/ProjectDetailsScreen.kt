package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.yarn.Yarn
import org.koin.compose.koinInject
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.androidx.compose.koinViewModel
import kotlin.Unit

/**
 * The project projectId (ProjectDetailsComposables.projectDetails reads it from the route and
 * builds the navigation callbacks), followed live through projectDetailsViewModel: the first
 * commit's ProjectDetailsMenu as its top bar (state changes, edit, offline, delete), its edit form
 * (EditableProjectDetailsContent) in edit mode, else its title and state, its pattern's
 * instructions, its photos (ImageCarousel, which open full screen), its notes, its counters and the
 * pattern card with the upgrade offer and language prompt (ProjectDetailsDialogs). The slots the
 * route leaves null keep their defaults.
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
    LaunchedEffect(projectId) { projectDetailsViewModel.updateProject(projectId) }
    val state by projectDetailsViewModel.state.collectAsState()
    val user by UserSession.user.collectAsState()
    val projectRepository = koinInject<ProjectRepository>()
    val project = state.project
    var notes by remember(project.id, project.notes) { mutableStateOf(project.notes) }
    val sheets = rememberProjectDetailsSheetState()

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
        ProjectDetailsMenu(
            onBack, scope, projectDetailsViewModel, context, user?.uid.orEmpty(), viewModel(), koinViewModel(),
            rememberUpdatedState(notes), project.id, onSyncForOfflineAccess, LocalFocusManager.current, scrollState,
            project.title, LocalNetworkState.current, sheets.sheet, onBack, snackbarHolder,
            rememberUpdatedState(state.isEditing), rememberUpdatedState(project), sheets.content, offlineDialogVisible,
            SubscriptionManager.instance.uiState.collectAsState(), downloadRemoved,
        )()
        SnackbarHost(snackbarHolder.hostState)
        // The menu's Mark as finished while offline: completing needs the network.
        NoNetworkDialog(offlineDialogVisible.value) { offlineDialogVisible.value = false }
        // In edit mode (the route's or the menu's Edit) the body is the project's edit form, its edits kept by the view model.
        if (edit || state.isEditing) EditableProjectDetails(
            user?.uid.orEmpty(), state, projectDetailsViewModel, onOpenPdfLibrary, onScanPattern, onOpenPatternVersion,
            { onOpenYarn(it.yarnId) }, { onOpenNeedle(it.needleId) }, plusFeatureClicked,
        ) else Column(
            Modifier
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(project.title, style = AppTheme.typography.title2())
            Text(project.state.name, style = AppTheme.typography.body1())
            // The project's pattern opens in the instruction reader, at the project's sizes, page and language.
            val patternId = project.patternId
            if (patternId != null) {
                TextButton(onClick = {
                    onOpenPatternSizes(patternId, project.versionId ?: "HEAD", project.selectedSizes, project.patternLanguage ?: "")
                }) { Text(stringResource(R.string.Instructions)) }
            }
            if (project.photoAttachments.isNotEmpty()) {
                val photos = project.photoAttachments.mapNotNull { it.url ?: it.path }
                ImageCarousel(photos.map { it.toUri() }) { page -> onOpenImages(photos, page) }
            }
            OutlinedTextField(value = notes, onValueChange = { notes = it }, modifier = Modifier.fillMaxWidth())
            TextButton(onClick = { user?.uid?.let { projectDetailsViewModel.saveNotes(it, project.id, notes) } }) {
                Text(stringResource(R.string.Save))
            }
            project.counters.forEach { counter ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(counter.name, Modifier.weight(1f))
                    TextButton(onClick = { user?.uid?.let { projectDetailsViewModel.decrementCounter(it, project.id, counter) } }) { Text("-") }
                    Text("${counter.value}")
                    TextButton(onClick = { user?.uid?.let { projectDetailsViewModel.incrementCounter(it, project.id, counter) } }) { Text("+") }
                }
            }
            ProjectDetailsDialogSection(sheets, state, projectDetailsViewModel, onOpenPatternSizes, onOpenPatternVersion, onOpenNeedle, onOpenYarn)
        }
    }
    ProjectDetailsSheetLayout(sheets, state, user?.uid, projectDetailsViewModel)
}
