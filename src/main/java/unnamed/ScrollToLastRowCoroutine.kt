/*
 * Animates to index itemCount() minus one; zero items gives -1.
 */
package unnamed

suspend fun scrollToLastRowCoroutine(listState: ListState) {
    val index = listState.itemCount() - 1
    listState.animateScrollToItem(index)
}
