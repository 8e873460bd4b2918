/*
 * Hands all of its work to the helper's updateProject call, adding nothing.
 */
package unnamed

private suspend fun addNeedleCoroutine(helper: KnittingProjectHelper) {
    helper.updateProject()
}
