package unnamed

fun updateNavigationCoroutine(
    listState: ListState,
    pageId: String?,
    viewModel: ProjectViewModel,
    projectId: String,
    flagState: BooleanState,
) {
    // True while at least two items remain. With a total of 10, itemCount 8 gives true and 9 gives
    // false.
    setFirstFlag(flagState, listState.itemCount() < listState.totalItemCount() - 1)
    if (!pageId.isNullOrBlank()) {
        viewModel.updateCurrentPage(projectId, pageId, listState.itemCount())
    }
}
