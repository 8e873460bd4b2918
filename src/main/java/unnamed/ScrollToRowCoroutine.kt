/*
 * Jumps to the stored count only when it differs from itemCount and is below totalItemCount.
 */
package unnamed

suspend fun scrollToRowCoroutine(
    listState: ListState,
    count: CountState,
) {
    if (getCount(count) != listState.itemCount() && getCount(count) < listState.totalItemCount()) {
        val index = getCount(count)
        listState.scrollToItem(index)
    }
}
