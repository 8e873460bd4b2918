/*
 * Its only step is the helper's setFirstLoad call.
 */
package unnamed

private suspend fun reloadCoroutine(helper: KnittingProjectHelper) {
    helper.setFirstLoad()
}
