/*
 * Calls setFirstLoad on the given helper and adds no other step.
 */
package unnamed

private suspend fun saveDraftCoroutine(helper: KnittingProjectHelper) {
    helper.setFirstLoad()
}
