package unnamed

import android.content.Context
import androidx.compose.runtime.State
import no.velmetia.knit.models.KnittingProject
import kotlin.Unit

suspend fun ProjectSyncAction(
    projectViewModel: KnittingProjectViewModel,
    rawLanguage: Context,
    projectName: String,
    yarnViewModel: ProjectYarnViewModel,
    noteState: NotesViewModel,
    missingProjectMessage: String,
    onDone: () -> Unit,
    projectFocusRequester: FocusController,
    projectState: State<KnittingProject>,
    selectionState: State<String>,
) {
    // The save and the end of editing both receive the same context, with the save first.
    projectViewModel.saveProjectChanges(rawLanguage)
    projectViewModel.cancelEditing(
        rawLanguage,
        projectName,
        false
    )
    // The project's yarns are saved before its notes.
    yarnViewModel.saveProjectYarns(
        projectState.value,
        projectName
    )
    noteState.save(
        selectionState.value,
        projectName,
        missingProjectMessage
    )
    onDone()
    // Focus is cleared last, after onDone has run.
    projectFocusRequester.clearFocus()
}
