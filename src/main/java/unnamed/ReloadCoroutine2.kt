/*
 * Calls the helper's setFirstLoad and returns when that call returns.
 */
package unnamed

private suspend fun reloadCoroutine2(helper: KnittingProjectHelper) {
    helper.setFirstLoad()
}
