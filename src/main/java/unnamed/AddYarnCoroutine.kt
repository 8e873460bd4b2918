/*
 * Runs only the helper's updateProject, returning once that call returns.
 */
package unnamed

private suspend fun addYarnCoroutine(helper: KnittingProjectHelper) {
    helper.updateProject()
}
