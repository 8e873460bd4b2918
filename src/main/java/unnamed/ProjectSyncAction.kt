package unnamed

import kotlin.Unit

suspend fun ProjectSyncAction(
    projectViewModel: KnittingProjectViewModel,
    rawLanguage: Language,
    projectName: String,
    yarnViewModel: ProjectYarnViewModel,
    noteState: NoteController,
    missingProjectMessage: String,
    onDone: () -> Unit,
    projectFocusRequester: FocusController,
    projectState: State,
    selectionState: State,
) {
    // start and prepare both receive the same language, with start first.
    projectViewModel.start(rawLanguage)
    projectViewModel.prepare(
        rawLanguage,
        projectName,
        false
    )
    // The project is saved before the note controller closes.
    yarnViewModel.saveProject(
        projectFrom(projectState),
        projectName
    )
    noteState.close(
        selectionFrom(selectionState),
        projectName,
        missingProjectMessage
    )
    onDone()
    // Focus is cleared last, after onDone has run.
    projectFocusRequester.clearFocus()
}
