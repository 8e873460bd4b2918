/*
 * Hides the handler, then jumps without animation to the given index.
 */
package unnamed

suspend fun scrollToRowAfterDelayCoroutine(
    handler: ActionHandler,
    listState: ListState,
    index: Int,
) {
    handler.hide()
    listState.scrollToItem(index)
}
