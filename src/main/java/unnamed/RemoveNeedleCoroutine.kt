/*
 * Runs the helper's updateProject and nothing more.
 */
package unnamed

private suspend fun removeNeedleCoroutine(helper: KnittingProjectHelper) {
    helper.updateProject()
}
