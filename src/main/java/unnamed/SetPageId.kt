package unnamed

/** Records the page the reader shows in the state that holds its id. */
fun setPageId(state: BooleanState, pageId: String) {
    state.value = pageId
}
