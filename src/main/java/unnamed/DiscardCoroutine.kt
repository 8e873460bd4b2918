/*
 * Delegates entirely to the helper's setFirstLoad, with no other step.
 */
package unnamed

private suspend fun discardCoroutine(helper: KnittingProjectHelper) {
    helper.setFirstLoad()
}
