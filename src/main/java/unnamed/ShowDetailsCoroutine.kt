/*
 * Hides the handler and stores pageId, then updates the project's language only for a non-blank
 * code.
 */
package unnamed

suspend fun showDetailsCoroutine(
    handler: ActionHandler,
    pageId: String,
    languageCode: String?,
    viewModel: ProjectViewModel,
    projectId: String,
    pageState: BooleanState,
) {
    handler.hide()
    setPageId(pageState, pageId)
    if (!languageCode.isNullOrBlank()) {
        viewModel.updateLanguage(projectId, languageCode, pageId)
    }
}
