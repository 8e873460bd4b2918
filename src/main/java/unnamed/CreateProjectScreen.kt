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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProjectState
import kotlin.Unit

/**
 * The create-project form over the draft in projectDetailsViewModel (which the overview reset):
 * name, notes and state, the pattern from the PDF library or a scan, and Save, which stores the
 * project and leaves (onProjectCreated). NewProjectScreen is the same screen; its content is not
 * in the build.
 */
@Composable
fun CreateProjectScreen(
    onCancelClicked: () -> Unit,
    onChooseFromLibraryClicked: () -> Unit,
    onScanPatternClicked: () -> Unit,
    onProjectCreated: () -> Unit,
    onOpenPattern: (String, String) -> Unit,
    yarnViewModel: YarnEditViewModel,
    projectDetailsViewModel: KnittingProjectViewModel,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
) {
    val state by projectDetailsViewModel.state.collectAsState()
    val project = state.project
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        KnitTopBar(
            onCloseClick = onCancelClicked,
            title = stringResource(R.string.new_project),
            actionText = stringResource(R.string.Save),
            onActionClick = {
                scope.launch {
                    projectDetailsViewModel.saveProjectChanges(context)
                    onProjectCreated()
                }
            },
        )
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OutlinedTextField(
                value = project.title,
                onValueChange = { projectDetailsViewModel.setProjectTitle(it) },
                label = { Text(stringResource(R.string.Name)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Row {
                KnittingProjectState.entries.forEach { target ->
                    TextButton(onClick = { projectDetailsViewModel.setProjectState(target) }, enabled = target != project.state) {
                        Text(target.name)
                    }
                }
            }
            Row {
                TextButton(onClick = onChooseFromLibraryClicked) { Text(stringResource(R.string.PDF)) }
                TextButton(onClick = onScanPatternClicked) { Text(stringResource(R.string.ScanPattern)) }
            }
            project.patternAttachment?.let { Text(it.title ?: it.fileName) }
            OutlinedTextField(
                value = project.notes,
                onValueChange = { projectDetailsViewModel.setProjectNotes(it) },
                label = { Text(stringResource(R.string.Notes)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
