package unnamed

/** Which content the project details screen's bottom sheet shows. */
enum class ProjectDetailsSheet {
    ProjectYarnQuantity,
    ChangeNeedleQuantity,
    ChangeNeedleOptions,
    ChooseNeedleFromStorage,
    ChooseYarnFromStorage,
    PatternUpgrade,
    CompleteProject,
}

/** The sheet content under the name MarkCompleteAction takes it by. */
typealias UiState = ProjectDetailsSheet

/** Sets the state holding the sheet's content; null leaves the sheet without content. */
fun setProjectState(state: BooleanState, content: ProjectDetailsSheet?) {
    state.value = content
}
