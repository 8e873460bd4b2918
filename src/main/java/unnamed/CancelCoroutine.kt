/*
 * Calls setFirstLoad on the given helper and does nothing else.
 */
package unnamed

private suspend fun cancelCoroutine(helper: KnittingProjectHelper) {
    helper.setFirstLoad()
}
