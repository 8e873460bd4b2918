/*
 * Delegates entirely to the helper's updateProject call.
 */
package unnamed

private suspend fun removeYarnCoroutine(helper: KnittingProjectHelper) {
    helper.updateProject()
}
